// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the ads media source's component listener: released (b) and its source (c).
package androidx.media2.exoplayer.external.source.ads;

public final class b_2 {
    public boolean b;
    public final AdsMediaSource c;

    public b_2(AdsMediaSource c) {
        this.c = c;
    }
}
