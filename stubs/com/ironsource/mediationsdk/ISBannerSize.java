// Stand-in for the IronSource SDK's banner size (an ad service): a description and its size in dp.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public final String description;
    public final int width;
    public final int height;

    public ISBannerSize(String description, int width, int height) {
        this.description = description;
        this.width = width;
        this.height = height;
    }
}
