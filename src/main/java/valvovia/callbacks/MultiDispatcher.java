/*
 * Routes callbacks from several unrelated library interfaces through one class, where the int
 * chosen at construction can pick the branch a method takes. Only a, apply, createExtractors(),
 * report and test switch on kind. The other overrides ignore it and forward to one fixed static
 * call or library factory, or do nothing. The class keeps no mutable state, so one instance can be
 * handed to several of these interfaces at once.
 */
package valvovia.callbacks;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.transition.Transition;
import androidx.transition.q_2;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlaybackStats;
import com.google.android.exoplayer2.analytics.PlaybackStatsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.errorreport.Report;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Predicate;
import com.yandex.div.histogram.CpuUsageHistogramReporter;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;
import java.util.Map;

import alnera.ru.data.repository.config.ConfigRepositoryImpl;

import valvovia.h8.ExtractorsProvider;
import valvovia.w7.SharedSampleMetadata;
import valvovia.drm.EmptyDrmSessionReference;
import valvovia.y3.DispatchCallback;
import valvovia.y3.DispatchHandler;

import okhttp3.logging.HttpLoggingInterceptor;

import tv.alnera.vitrinaevents.rumAnalytics.RumAnalyticsReporter;
import tv.alnera.vitrinaevents.vitrinaAnalytics.VitrinaTv;

public final class MultiDispatcher
        implements Predicate, ProgressiveMediaExtractor.Factory, Consumer, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, HttpLoggingInterceptor.Logger, PlaybackStatsListener.Callback, DrmSessionManager.DrmSessionReference, TrackSelector.InvalidationListener, Function, Cancelable, HistogramFilter, DispatchHandler, DispatchCallback, ChunkExtractor.Factory, FlowableOnSubscribe, q_2 {
    /**
     * Set once in the constructor and never changed; in each switch, a kind not matched by a case
     * takes that switch's default branch, so kind 5 passed to report goes to Companion.b.
     */
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 25 maps to start, 26 to end, 27 to cancel and 28 to pause. Any other kind maps to
     * resume. Only start and end pass the flag isReverse on.
     */
    @Override
    public final void a(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        switch (this.kind) {
            case 25:
                listener.onTransitionStart(transition, isReverse);
                return;
            case 26:
                listener.onTransitionEnd(transition, isReverse);
                return;
            case 27:
                listener.onTransitionCancel(transition);
                return;
            case 28:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    /**
     * The argument is cast to SharedSampleMetadata before use, so any other object type throws
     * ClassCastException; the call releases that metadata's DRM session reference.
     */
    @Override
    public final void accept(Object metadata) {
        ((SharedSampleMetadata) metadata).drmSessionReference.release();
    }

    @Override
    public final Object apply(Object input) {
        // The cast comes before the switch, so every kind needs a Param input.
        Param param = (Param) input;
        // Kind 15 returns the parameter's name; any other kind, for example 16, returns what
        // Report.a gives for that parameter.
        switch (this.kind) {
            case 15:
                return param.getName();
            default:
                return Report.a(param);
        }
    }

    @Override
    public final void cancel() {
        // Ignores kind and forwards to a static call.
        CpuUsageHistogramReporter.NoOp.a();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 5 gives MP3, 9 fragmented MP4 and 10 plain MP4 extractors; any other kind, for
        // example 7, gives Ogg extractors; each call returns what the library factory builds.
        switch (this.kind) {
            case 5:
                return Mp3Extractor.FACTORY.createExtractors();
            case 9:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 10:
                return Mp4Extractor.FACTORY.createExtractors();
            default:
                return OggExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this instance, the URI and the header map on unchanged.
        return ExtractorsProvider.createExtractors(this, uri, map);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.FACTORY.createProgressiveMediaExtractor(playerId);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Despite its name, this is the chunk-extractor factory method; every argument goes
        // unchanged to the MediaParser-based chunk extractor factory.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Accepts only COMM and MLLT frames; when majorVersion is 2 the fourth id character is not
        // checked, so version 2 with 'C','O','M' passes for any id3, while version 3 with
        // 'C','O','M','X' fails.
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2)) || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Decodes the bundle into a TrackGroupArray and returns a method reference to its
        // toBundle, so the result is a Bundleable that re-encodes that array, not the array
        // itself.
        return TrackGroupArray.fromBundle(bundle)::toBundle;
    }

    @Override
    public final void log(String message) {
        RumAnalyticsReporter.logHttpMessage(message);
    }

    @Override
    public final void onPlaybackStatsReady(AnalyticsListener.EventTime eventTime, PlaybackStats playbackStats) {
        VitrinaTv.onPlaybackStatsReady(eventTime, playbackStats);
    }

    @Override
    public final void onRendererCapabilitiesChanged(Renderer renderer) {
        // Calls the interface's default implementation explicitly, because a class may not inherit
        // a default method silently when it also declares the method.
        TrackSelector.InvalidationListener.super.onRendererCapabilitiesChanged(renderer);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        // DownloadHelper's track selector needs nothing done when its selections go stale.
    }

    @Override
    public final void release() {
        EmptyDrmSessionReference.release();
    }

    // Both factories' subtitle parser step keeps the same factory.
    @Override
    public final MultiDispatcher setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // The given factory is dropped, not stored; returning this keeps the call chainable.
        return this;
    }

    @Override
    public final boolean report(String histogramName) {
        // Kind 18 uses Companion.a; any other kind, for example 19, uses Companion.b.
        switch (this.kind) {
            case 18:
                return HistogramFilter.Companion.a(histogramName);
            default:
                return HistogramFilter.Companion.b(histogramName);
        }
    }

    @Override
    public final void subscribe(FlowableEmitter flowableEmitter) {
        // Forwards the emitter, so each subscription hands its own emitter to subscribeConfig.
        ConfigRepositoryImpl.subscribeConfig(flowableEmitter);
    }

    @Override
    public final boolean test(Object input) {
        // Kinds 0 and 1 expect an AdMarkup, kind 8 a Map and any other kind a Param; input of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return UbCache.a((AdMarkup) input);
            case 1:
                return UbCommonInterface.e((AdMarkup) input);
            case 8:
                return ExpirationBasedDnsResourceCache.b((Map) input);
            default:
                return Report.b((Param) input);
        }
    }
}
