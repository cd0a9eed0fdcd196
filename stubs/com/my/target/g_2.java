// Stand-in for the myTarget SDK's g_2 (an obfuscated internal of an ad service: an ad's menu): keeps the actions chosen in
// `arrived`; its list's rows hand their positions to a_2.
package com.my.target;

import android.view.View;

import com.my.target.common.menu.MenuAction;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<MenuAction> arrived = new ArrayList<>();

    public void a(MenuAction action, View view) {
        arrived.add(action);
    }

    public static class a_2 {
        public final List<Integer> arrived = new ArrayList<>();

        public void a(int position, View view) {
            arrived.add(position);
        }
    }
}
