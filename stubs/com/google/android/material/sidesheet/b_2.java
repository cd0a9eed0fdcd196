// Stand-in for Material's renamed side-sheet step b_2 (not in the served jar): the click outside the sheet cancels its dialog.
package com.google.android.material.sidesheet;

import android.app.Dialog;

public class b_2 {
    public final Dialog dialog;

    public b_2(Dialog dialog) {
        this.dialog = dialog;
    }

    public static void b(b_2 target) {
        target.dialog.cancel();
    }
}
