// Stand-in for a player library's progress handler.
package progress;

public interface ProgressHandler {
    void onProgress(long position);
}
