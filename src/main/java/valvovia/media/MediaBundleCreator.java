/*
 * Rebuilds one media3 type from a Bundle, picked by a selector fixed at construction, and hands
 * back only that object's toBundle. The same class also creates debug preview surfaces through a
 * factory and, as a listener event, signals a rendered first frame. Those two roles ignore the
 * selector, so any instance can serve them.
 */
package valvovia.media;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.StreamKey;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;

/**
 * One class acts as a Bundleable creator, a debug view provider and a listener event. Only
 * fromBundle reads selector; the other two methods ignore it.
 */
public final class MediaBundleCreator implements Bundleable.Creator, DebugViewProvider, ListenerSet.Event {
    // Chooses which type fromBundle restores
    public final int selector;

    /**
     * The selector cannot change after construction, so one instance always restores the same
     * type; code that reads several types needs one instance per selector value.
     */
    public MediaBundleCreator(int selector) {
        this.selector = selector;
    }

    /**
     * Each case returns a bound method reference, so the result is a Bundleable whose only
     * behaviour is the restored object's toBundle; casting it to the restored type, such as
     * MediaItem, throws ClassCastException.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Values 3 and 23 have no case. Like any unlisted or negative value, they fall through to
        // TrackGroup. The bundle must have been written by the type its case restores.
        switch (this.selector) {
            // The receiver of each method reference is evaluated at once, so parsing happens here
            // in fromBundle rather than when toBundle is later called. For example, selector 28
            // parses a Timeline.Window now, and the returned value writes that window back out.
            case 28: {
                return Timeline.Window.fromBundle(bundle)::toBundle;
            }
            case 27: {
                return Timeline.Period.fromBundle(bundle)::toBundle;
            }
            case 26: {
                // Selector 26 restores a whole Timeline, while 27 and 28 restore a single Period
                // or Window, so the selector must match the level that wrote the bundle.
                return Timeline.fromBundle(bundle)::toBundle;
            }
            case 25: {
                return ThumbRating.fromBundle(bundle)::toBundle;
            }
            case 24: {
                return StarRating.fromBundle(bundle)::toBundle;
            }
            case 22: {
                return Rating.fromBundle(bundle)::toBundle;
            }
            case 21: {
                return Player.PositionInfo.fromBundle(bundle)::toBundle;
            }
            case 20: {
                return Player.Commands.fromBundle(bundle)::toBundle;
            }
            case 19: {
                return PlaybackParameters.fromBundle(bundle)::toBundle;
            }
            case 18: {
                return PlaybackException.fromBundle(bundle)::toBundle;
            }
            case 17: {
                return PercentageRating.fromBundle(bundle)::toBundle;
            }
            case 16: {
                return MediaMetadata.fromBundle(bundle)::toBundle;
            }
            case 15: {
                return MediaItem.SubtitleConfiguration.fromBundle(bundle)::toBundle;
            }
            case 14: {
                return MediaItem.RequestMetadata.fromBundle(bundle)::toBundle;
            }
            case 13: {
                return StreamKey.fromBundle(bundle)::toBundle;
            }
            case 12: {
                return MediaItem.LocalConfiguration.fromBundle(bundle)::toBundle;
            }
            case 11: {
                return MediaItem.LiveConfiguration.fromBundle(bundle)::toBundle;
            }
            case 10: {
                return MediaItem.DrmConfiguration.fromBundle(bundle)::toBundle;
            }
            case 9: {
                return MediaItem.ClippingConfiguration.fromBundle(bundle)::toBundle;
            }
            case 8: {
                return MediaItem.AdsConfiguration.fromBundle(bundle)::toBundle;
            }
            case 7: {
                return MediaItem.fromBundle(bundle)::toBundle;
            }
            case 6: {
                return HeartRating.fromBundle(bundle)::toBundle;
            }
            case 5: {
                return Format.fromBundle(bundle)::toBundle;
            }
            case 4: {
                return DeviceInfo.fromBundle(bundle)::toBundle;
            }
            case 2: {
                return ColorInfo.fromBundle(bundle)::toBundle;
            }
            case 1: {
                return AudioAttributes.fromBundle(bundle)::toBundle;
            }
            case 0: {
                return AdPlaybackState.AdGroup.fromBundle(bundle)::toBundle;
            }
        }
        // This is the default for every selector without a case.
        return TrackGroup.fromBundle(bundle)::toBundle;
    }

    /**
     * Passes width and height through unchanged and returns whatever view the factory builds; the
     * selector plays no part, so this works from any instance.
     */
    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugSurfaceViewFactory.createSurfaceView(width, height);
    }

    /**
     * ListenerSet hands each registered listener to this method, so every listener in that set
     * must be a Player.Listener or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }
}
