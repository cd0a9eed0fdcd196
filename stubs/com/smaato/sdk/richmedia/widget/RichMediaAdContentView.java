// Stand-in for the Smaato SDK's RichMediaAdContentView (an ad service): a plain frame whose step h only notes, in
// `calls`, that it ran.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RichMediaAdContentView extends FrameLayout {
    public final List<String> calls = new ArrayList<>();

    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void h(RichMediaAdContentView view) {
        view.calls.add("h");
    }
}
