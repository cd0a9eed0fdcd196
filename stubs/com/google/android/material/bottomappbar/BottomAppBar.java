// Stand-in for the Material Components' BottomAppBar: the served class (material 1.11.0) holds the step that the app's view
// task runs only as an obfuscated synthetic, so this one, with that step alone, takes its place (no screen shows a
// BottomAppBar). The step
// (a) lays the bar's view out again.
package com.google.android.material.bottomappbar;

import android.view.View;

public class BottomAppBar {
    public static void a(View view) {
        view.requestLayout();
    }
}
