/*
 * Adapts AdLoader.Listener callbacks to the single AdViewController bound at construction. A
 * network error goes to onAdLoadError and a successful AdResponse goes to onAdLoadSuccess, with
 * neither value filtered or changed on the way.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.AdViewController;
import com.mopub.network.AdLoader;
import com.mopub.network.AdResponse;
import com.mopub.network.MoPubNetworkError;

public final class AdViewLoaderListener implements AdLoader.Listener {
    @NonNull
    public final AdViewController viewController;

    public AdViewLoaderListener(@NonNull AdViewController viewController) {
        this.viewController = viewController;
    }

    @Override
    public void onErrorResponse(@NonNull MoPubNetworkError moPubNetworkError) {
        viewController.onAdLoadError(moPubNetworkError);
    }

    @Override
    public void onResponse(@NonNull AdResponse adResponse) {
        viewController.onAdLoadSuccess(adResponse);
    }
}
