// Stand-in for the myTarget SDK's mb (an obfuscated internal of an ad service): keeps the items clicked in `arrived`.
package com.my.target;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class mb {
    public final List<Object> arrived = new ArrayList<>();

    public void a(l8 item, View view) {
        arrived.add(item);
    }
}
