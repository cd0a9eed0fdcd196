// Stand-in for ExoPlayer 2's decoder that takes its output buffers back (renamed into valvovia).
package valvovia.decoder;

public interface OutputBufferReleaser {
    void releaseOutputBuffer(ReleasableBuffer buffer);
}
