// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): its log, over Android's.
package androidx.media2.exoplayer.external.util;

public final class Log {
    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
