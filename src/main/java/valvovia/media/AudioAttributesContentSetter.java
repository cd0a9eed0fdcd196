/*
 * Sets an AudioAttributes.Builder's content type through AudioContentTypeApi, in a static method
 * marked @DoNotInline so build tools keep it separate.
 */
package valvovia.media;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

import valvovia.audiocontent.AudioContentTypeApi;

public abstract class AudioAttributesContentSetter {
    @DoNotInline
    public static void setAudioContentType(AudioAttributes.Builder builder, int value) {
        AudioContentTypeApi.setAudioContentType(builder, value);
    }
}
