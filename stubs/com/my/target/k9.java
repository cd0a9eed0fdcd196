// Stand-in for the myTarget SDK's k9 (an obfuscated internal of an ad service): keeps the views clicked in `arrived`.
package com.my.target;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class k9 {
    public final List<View> arrived = new ArrayList<>();

    public void a(View view) {
        arrived.add(view);
    }
}
