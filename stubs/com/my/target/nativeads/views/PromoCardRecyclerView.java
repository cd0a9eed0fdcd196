// Stand-in for the myTarget ad SDK's PromoCardRecyclerView: counts the cards shown.
package com.my.target.nativeads.views;

public class PromoCardRecyclerView {
    public int shown;

    public void a() {
        shown++;
    }
}
