// Stand-in for media3's Bundleable, which the served media3 (1.4.1) no longer holds: a value that writes
// itself to a Bundle, and the creator that restores one.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
