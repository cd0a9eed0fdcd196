/*
 * AdLoader that sends impression and click tracking for the last delivered response, at most once
 * each. trackImpression fires the response's impression URLs and sends a SingleImpression with its
 * ad unit id and impression data; trackClick fires the click URLs. Both do nothing while no
 * response has been delivered. Neither flag is ever cleared here, so later responses are not
 * tracked again through this instance.
 */
package valvovia.adcallbacks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.AdFormat;
import com.mopub.common.Preconditions;
import com.mopub.network.AdLoader;
import com.mopub.network.AdResponse;
import com.mopub.network.SingleImpression;
import com.mopub.network.TrackingRequest;

import java.util.Collections;

public final class TrackingAdLoader extends AdLoader {
    public boolean impressionTracked;
    public boolean clickTracked;

    public TrackingAdLoader(String adUnitId, AdFormat adFormat, @Nullable String keywords, Context context, Listener listener) {
        super(adUnitId, adFormat, keywords, context, listener);
    }

    public final void trackImpression(@NonNull Context context) {
        // A null context throws here, before either flag or any request is touched.
        Preconditions.checkNotNull(context);
        if (mLastDeliveredResponse != null && !impressionTracked) {
            // The flag is set before the requests start, so a repeated or re-entrant call skips
            // them.
            impressionTracked = true;
            TrackingRequest.makeTrackingHttpRequest(mLastDeliveredResponse != null ? mLastDeliveredResponse.getImpressionTrackingUrls() : Collections.emptyList(), context);
            String adUnitId = mLastDeliveredResponse.getAdUnitId();
            new SingleImpression(adUnitId, mLastDeliveredResponse.getImpressionData()).sendImpression();
        }
    }

    public final void trackClick(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        if (mLastDeliveredResponse != null && !clickTracked) {
            clickTracked = true;
            TrackingRequest.makeTrackingHttpRequest(mLastDeliveredResponse != null ? mLastDeliveredResponse.getClickTrackingUrls() : Collections.emptyList(), context);
        }
    }

    @Nullable
    public final AdResponse getLastDeliveredResponse() {
        return mLastDeliveredResponse;
    }
}
