// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): a media format.
package androidx.media2.exoplayer.external;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
