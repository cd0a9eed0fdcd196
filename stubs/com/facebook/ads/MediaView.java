// Stand-in for Facebook Audience Network's MediaView (an ad SDK): the view that its loaded media API fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.MediaViewApi;

public class MediaView extends FrameLayout {
    public AdComponentViewApi mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final ConstructorParams mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(AdComponentViewApi api) {
        mAdComponentViewApi = api;
    }

    /** What the view was made with, handed on to its media API. */
    public static final class ConstructorParams {
        public final Context context;

        public ConstructorParams(Context context) {
            this.context = context;
        }
    }
}
