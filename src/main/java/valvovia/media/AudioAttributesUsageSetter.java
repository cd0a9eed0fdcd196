/*
 * Sets an AudioAttributes.Builder's usage value through AudioUsageApi, in a @DoNotInline static
 * method that tools keep separate.
 */
package valvovia.media;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

import valvovia.audiousage.AudioUsageApi;

public abstract class AudioAttributesUsageSetter {
    @DoNotInline
    public static void setAudioUsage(AudioAttributes.Builder builder, int value) {
        AudioUsageApi.setAudioUsage(builder, value);
    }
}
