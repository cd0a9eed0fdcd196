/*
 * Runs one of twelve AdAdapter actions, picked by caseId, whenever it is executed as a Runnable.
 * The adapter and case are fixed at construction, so each call to run() repeats the same action.
 * Cases 0 through 10 each map to a single call on the adapter, and every other caseId falls
 * through to the rewarded-ad manager.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class AdAdapterActionRunnable implements Runnable {
    public final int caseId;
    @NonNull
    public final AdAdapter adapter;

    public AdAdapterActionRunnable(@NonNull AdAdapter adapter, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Any caseId outside 0–10, including negatives, reaches the default branch; for example,
        // 11 and -1 both end in MoPubRewardedAdManager.a with the stored adapter.
        switch (caseId) {
            case 0:
                AdAdapter.g(adapter);
                return;
            case 1:
                adapter.invalidate();
                return;
            case 2:
                AdAdapter.f(adapter);
                return;
            case 3:
                AdAdapter.k(adapter);
                return;
            case 4:
                AdAdapter.i(adapter);
                return;
            case 5:
                AdAdapter.h(adapter);
                return;
            case 6:
                AdAdapter.c(adapter);
                return;
            case 7:
                AdAdapter.b(adapter);
                return;
            case 8:
                AdAdapter.j(adapter);
                return;
            case 9:
                AdAdapter.m(adapter);
                return;
            case 10:
                AdAdapter.d(adapter);
                return;
            default:
                MoPubRewardedAdManager.a(adapter);
        }
    }
}
