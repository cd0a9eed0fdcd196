// Stand-in for the IronSource SDK's banner step l (an ad service): puts the loaded banner view into the layout
// and tells the listener.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.b8;

public class l_2 {
    public static void b(IronSourceBannerLayout layout, View view, ISBannerSize size, Context context,
            FrameLayout.LayoutParams params, b8 listener) {
        layout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        layout.size = size;
        layout.addView(view, 0, params);
        listener.loadedView = view;
    }
}
