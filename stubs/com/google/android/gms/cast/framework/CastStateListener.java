// Stand-in for the Cast framework's cast state listener (a cast service).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int state);
}
