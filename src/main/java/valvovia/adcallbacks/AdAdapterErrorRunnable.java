/*
 * Defers an AdAdapter error callback. run() passes the stored adapter and MoPubErrorCode to one of
 * two static calls on AdAdapter, chosen by caseId.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubErrorCode;

public final class AdAdapterErrorRunnable implements Runnable {
    public final int caseId;
    @NonNull
    public final AdAdapter adapter;
    @NonNull
    public final MoPubErrorCode errorCode;

    public AdAdapterErrorRunnable(@NonNull AdAdapter adapter, @NonNull MoPubErrorCode errorCode, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Only caseId 0 selects l; every other value, such as 1 or -5, goes to e with the same
        // error code.
        switch (caseId) {
            case 0:
                AdAdapter.l(adapter, errorCode);
                return;
            default:
                AdAdapter.e(adapter, errorCode);
        }
    }
}
