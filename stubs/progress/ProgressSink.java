// Stand-in for a player library's progress sink.
package progress;

public interface ProgressSink {
    void onProgress(long position);
}
