package valvovia.audiocontent;

import android.media.AudioAttributes;

/** Sets the content type on a platform audio attributes builder. */
public abstract class AudioContentTypeApi {
    public static void setAudioContentType(AudioAttributes.Builder builder, int value) {
        builder.setContentType(value);
    }
}
