// Stand-in for the Smaato SDK's InterstitialAdActivity: its flags show or hide the views they name; its close button ends it.
package com.smaato.sdk.interstitial.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class InterstitialAdActivity extends Activity {
    public ImageButton closeButton;

    public static void g(Boolean shown, ImageButton button) {
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void a(Boolean shown, TextView text) {
        text.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void h(InterstitialAdActivity activity, View view) {
        activity.finish();
    }

    public void onCloseClicked() {
        finish();
    }
}
