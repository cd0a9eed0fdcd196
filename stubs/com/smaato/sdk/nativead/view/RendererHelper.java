// Stand-in for the Smaato SDK's native renderer helper (an ad service): a click on a rendered view runs its action;
// its other step puts the rich media view into the view given, when that is a frame.
package com.smaato.sdk.nativead.view;

import android.view.View;
import android.view.ViewGroup;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class RendererHelper {
    public static void b(View view, Runnable action) {
        action.run();
    }

    public static void a(View container, RichMediaAdContentView content) {
        if (container instanceof ViewGroup) ((ViewGroup) container).addView(content);
    }
}
