// Stand-in for media2-widget's subtitle controller (renamed into valvovia): of the subtitle tracks' languages it
// selects the one that the user's caption settings ask for, again whenever they change.
package valvovia.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.accessibility.CaptioningManager;

import java.util.List;
import java.util.Locale;

public class CaptionTrackController {

    static final int WHAT_SELECT_DEFAULT_TRACK = 4;

    public final Handler handler;
    public Locale selectedTrack;

    private final CaptioningManager manager;
    private final List<Locale> tracks;
    private final CaptioningListener listener = new CaptioningListener(this, 1);

    public CaptionTrackController(Context context, List<Locale> tracks) {
        this.tracks = tracks;
        manager = context.getSystemService(CaptioningManager.class);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == WHAT_SELECT_DEFAULT_TRACK) {
                selectDefaultTrack();
            }
            return true;
        });
        manager.addCaptioningChangeListener(listener);
        dispatch(handler.obtainMessage(WHAT_SELECT_DEFAULT_TRACK));
    }

    /** Handles the message now on the handler's thread, else sends it there. */
    public void dispatch(Message message) {
        if (Looper.myLooper() == handler.getLooper()) {
            handler.dispatchMessage(message);
        } else {
            message.sendToTarget();
        }
    }

    private void selectDefaultTrack() {
        selectedTrack = null;
        if (!manager.isEnabled()) {
            return;
        }
        Locale wanted = manager.getLocale() != null ? manager.getLocale() : Locale.getDefault();
        for (Locale track : tracks) {
            if (track.getLanguage().equals(wanted.getLanguage())) {
                selectedTrack = track;
                return;
            }
        }
    }

    public void release() {
        manager.removeCaptioningChangeListener(listener);
    }
}
