package valvovia.audiousage;

import android.media.AudioAttributes;

/** Sets the usage on a platform audio attributes builder. */
public abstract class AudioUsageApi {
    public static void setAudioUsage(AudioAttributes.Builder builder, int value) {
        builder.setUsage(value);
    }
}
