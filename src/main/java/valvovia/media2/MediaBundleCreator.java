package valvovia.media2;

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

    public MediaBundleCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Values 3 and 23 have no case. Like any unlisted or negative value, they fall through to
        // TrackGroup. The bundle must have been written by the type its case restores.
        switch (this.selector) {
            case 28: {
                return Timeline.Window.a(bundle);
            }
            case 27: {
                return Timeline.Period.a(bundle);
            }
            case 26: {
                return Timeline.a(bundle);
            }
            case 25: {
                return ThumbRating.b(bundle);
            }
            case 24: {
                return StarRating.b(bundle);
            }
            case 22: {
                return Rating.a(bundle);
            }
            case 21: {
                return Player.PositionInfo.a(bundle);
            }
            case 20: {
                return Player.Commands.a(bundle);
            }
            case 19: {
                return PlaybackParameters.a(bundle);
            }
            case 18: {
                return new PlaybackException(bundle);
            }
            case 17: {
                return PercentageRating.b(bundle);
            }
            case 16: {
                return MediaMetadata.a(bundle);
            }
            case 15: {
                return MediaItem.SubtitleConfiguration.a(bundle);
            }
            case 14: {
                return MediaItem.RequestMetadata.a(bundle);
            }
            case 13: {
                return StreamKey.fromBundle(bundle);
            }
            case 12: {
                return MediaItem.LocalConfiguration.a(bundle);
            }
            case 11: {
                return MediaItem.LiveConfiguration.a(bundle);
            }
            case 10: {
                return MediaItem.DrmConfiguration.a(bundle);
            }
            case 9: {
                return MediaItem.ClippingConfiguration.a(bundle);
            }
            case 8: {
                return MediaItem.AdsConfiguration.a(bundle);
            }
            case 7: {
                return MediaItem.a(bundle);
            }
            case 6: {
                return HeartRating.b(bundle);
            }
            case 5: {
                return Format.a(bundle);
            }
            case 4: {
                return DeviceInfo.a(bundle);
            }
            case 2: {
                return ColorInfo.a(bundle);
            }
            case 1: {
                return AudioAttributes.a(bundle);
            }
            case 0: {
                return AdPlaybackState.AdGroup.a(bundle);
            }
        }
        // This is the default for every selector without a case.
        return TrackGroup.a(bundle);
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugSurfaceViewFactory.createSurfaceView(width, height);
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }
}
