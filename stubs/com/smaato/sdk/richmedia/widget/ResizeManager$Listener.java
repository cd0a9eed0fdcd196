// Stand-in for the Smaato SDK's ResizeManager$Listener.
package com.smaato.sdk.richmedia.widget;

public interface ResizeManager$Listener {
    void onResizeFailed(String reason);
}
