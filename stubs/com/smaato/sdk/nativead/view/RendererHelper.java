// Stand-in for the Smaato SDK's RendererHelper (an ad service): a click on a rendered view runs its action.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class RendererHelper {
    public static void b(View view, Runnable action) {
        action.run();
    }
}
