// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the ads media source's prepare-error step: the ad group (b), the ad (c) and the source (d).
package androidx.media2.exoplayer.external.source.ads;

public final class a_2 {
    public final int b;
    public final int c;
    public final AdsMediaSource d;

    public a_2(AdsMediaSource d, int b, int c) {
        this.d = d;
        this.b = b;
        this.c = c;
    }
}
