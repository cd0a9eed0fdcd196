// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the audio renderer's listener and its dispatcher's format step.
package androidx.media2.exoplayer.external.audio;

import androidx.media2.exoplayer.external.Format;

public interface AudioRendererEventListener {
    void onAudioInputFormatChanged(Format format);

    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public void _lambda$inputFormatChanged$2$AudioRendererEventListener$EventDispatcher(Format format) {
            listener.onAudioInputFormatChanged(format);
        }
    }
}
