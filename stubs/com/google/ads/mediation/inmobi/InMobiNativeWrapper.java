// Stand-in for the InMobi mediation adapter's native ad wrapper (an ad service; no ad): its primary view is a
// plain view of the width asked for.
package com.google.ads.mediation.inmobi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class InMobiNativeWrapper {
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, Integer width) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, width * 9 / 16));
        return view;
    }
}
