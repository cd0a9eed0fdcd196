// Stand-in for Facebook Audience Network's dynamic loader (an ad SDK): it makes a media view API that keeps the
// view it is initialized for and loads no code.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static Loader makeLoader(Context context) {
        return new Loader();
    }

    public static final class Loader {
        public MediaViewApi createMediaViewApi() {
            return new MediaViewApi() {
                MediaView view;

                @Override
                public void initialize(MediaView.ConstructorParams params, MediaView view) {
                    this.view = view;
                }
            };
        }
    }
}
