/*
 * Static notification hooks for inline ad click, expand, collapse and leave-application events.
 * All four return without reading the listener, so passing null has no effect, and the calls may
 * come in any order.
 */
package valvovia.adcallbacks;

import androidx.annotation.Nullable;

import com.mopub.mobileads.AdLifecycleListener;

public abstract class InlineListenerNotifier {
    public static void notifyInlineClicked(@Nullable AdLifecycleListener.InlineInteractionListener listener) {
        // No-op.
    }

    public static void notifyInlineExpanded(@Nullable AdLifecycleListener.InlineInteractionListener listener) {
        // No-op.
    }

    public static void notifyInlineCollapsed(@Nullable AdLifecycleListener.InlineInteractionListener listener) {
        // No-op.
    }

    public static void notifyInlineLeftApplication(@Nullable AdLifecycleListener.InlineInteractionListener listener) {
        // No-op.
    }
}
