// Stand-in for the Material Components' BottomAppBar: the step that the app's view task runs is an obfuscated
// static (a) that the served library doesn't expose; it lays the bar's view out again.
package com.google.android.material.bottomappbar;

import android.view.View;

public class BottomAppBar {
    public static void a(View view) {
        view.requestLayout();
    }
}
