/*
 * Static helpers that create Android ad-services request builders or apply one setting to a
 * platform or Material component object; each forwards to a single library call and keeps no
 * state.
 */
package valvovia.apicompat;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class AdsRequestFactory {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static void setTopicsAdsSdkName(GetTopicsRequest.Builder builder) {
        // Overwrites any earlier SDK name on the caller's builder with a fixed constant; the
        // builder is changed in place and is not built here.
        builder.setAdsSdkName("com.fyber.inneractive.sdk");
    }

    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float left, float right) {
        // Top and bottom offsets are always passed as zero, so only the left and right values come
        // from the caller.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
