/*
 * Static notification hooks for fullscreen click and reward events; both methods return without
 * reading their arguments, so a null listener or any reward value has no effect.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdLifecycleListener;

public abstract class FullscreenListenerNotifier {
    public static void notifyFullscreenClicked(@Nullable AdLifecycleListener.FullscreenInteractionListener listener) {
        // No-op.
    }

    public static void notifyRewardEarned(@Nullable AdLifecycleListener.FullscreenInteractionListener listener, @NonNull MoPubReward reward) {
        // No-op.
    }
}
