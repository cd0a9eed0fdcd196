// Stand-in for the myTarget SDK's MenuAction (an ad service): an action of an ad's menu, by its title.
package com.my.target.common.menu;

public class MenuAction {
    public final String title;

    public MenuAction(String title) {
        this.title = title;
    }
}
