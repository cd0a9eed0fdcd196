/*
 * Adapts one object to many single-method callback interfaces from media, ad, Div UI,
 * data-transport and Material shape libraries, so the same class can be handed to each of them.
 * Most overrides forward straight to a static helper and ignore the id. A few switch on the id
 * fixed in the constructor and pick a body per value, with a default branch that takes every other
 * value. As a result, any id passed to any interface still yields a result. Apart from that id, no
 * state is shared and no call order is needed.
 */
package valvovia.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.media3.common.Bundleable;
import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.flac.FlacExtractor;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.mobile.ads.mediation.ironsource.a1;
import com.yandex.mobile.ads.mediation.ironsource.isj;
import com.yandex.mobile.ads.mediation.mintegral.h_2;
import com.yandex.mobile.ads.mediation.mintegral.mii;
import com.yandex.mobile.ads.mediation.mytarget.g_2;
import com.yandex.mobile.ads.mediation.mytarget.mti;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.ref.ReferenceQueue;
import java.net.URL;
import java.util.Map;

import valvovia.bg.ExtractorsBuilder;
import valvovia.h8.ExtractorsProvider;
import valvovia.j4.AdapterCallbackSource;
import valvovia.j4.ViewDataBindingListener;
import valvovia.kf.CctRequest;
import valvovia.kf.CctResponse;
import valvovia.kw.ContextMenuConfig;

import okhttp3.logging.HttpLoggingInterceptor;

import tv.alnera.androidbillingmodule.service.strategy.yoomoney.request.RestClient;
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebView;
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment;

// Shared implementation of many single-method callbacks; the id selects which body runs.
public final class MediationAdapterRouter implements HttpLoggingInterceptor.Logger, ExtractorsFactory, Id3Decoder.FramePredicate,
        ShapeAppearanceModel.CornerSizeUnaryOperator, FileUtility.ObjectInputStreamProvider, a1, AdapterCallbackSource,
        HeightCalculatorFactory, h_2, DoubleFunction, Bundleable.Creator, ListenerSet.Event,
        OnApplyWindowInsetsListener, RetryStrategy,
        INativeTokenGeneratorListener, DivPreloader.Callback, DivViewConfig, g_2, ListenerSet.IterationFinishedEvent {
    /**
     * Set once in the constructor. It is read only by a(Context), getCardHeightCalculator,
     * createExtractors(), invoke(Object), invoke(double) and onApplyWindowInsets; every other
     * override behaves the same for all ids.
     */
    public final int id;

    public MediationAdapterRouter(int id) {
        this.id = id;
    }

    /**
     * Ignores the id and forwards all three arguments unchanged to ViewDataBindingKtx.a.
     */
    @Override // valvovia.j4.AdapterCallbackSource
    public ViewDataBindingListener a(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        return ViewDataBindingKtx.a(viewDataBinding, i, referenceQueue);
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        RestClient.logMessage(message);
    }

    /**
     * Returns a view built for the given context, choosing the helper by id.
     */
    @Override // com.yandex.mobile.ads.mediation.ironsource.a1
    public View a(Context context) {
        // Ids 5 and 6 call isj.c and isj.d, while ids 12 and 13 call mii.d and mii.c, which is the
        // reverse letter order. Any other id, such as 0, falls to mti.b.
        switch (this.id) {
            case 5:
                return isj.c(context);
            case 6:
                return isj.d(context);
            case 12:
                return mii.d(context);
            case 13:
                return mii.c(context);
            default:
                return mti.b(context);
        }
    }

    /**
     * Ignores the id and wraps the stream through FileUtility.a. Any IOException it raises passes
     * on to the caller.
     */
    @Override // com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.a(inputStream);
    }

    @Override // com.yandex.div.core.DivViewConfig
    public int getLogCardScrollSignificantThreshold() {
        // Passes this router itself to the helper, so the threshold comes from ContextMenuConfig
        // rather than from any field here.
        return ContextMenuConfig.getLogCardScrollSignificantThreshold(this);
    }

    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // Only id 10 yields a DynamicCardHeightCalculator; every other id gets a
        // MaxCardHeightCalculator. Both are built from the same three arguments.
        switch (this.id) {
            case 10:
                return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
            default:
                return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
        }
    }

    @Override // com.yandex.div.core.DivViewConfig
    public boolean isContextMenuEnabled() {
        return ContextMenuConfig.isContextMenuEnabled();
    }

    /**
     * Hands the generated token to InMemoryTokenStorage.a, whatever the id.
     */
    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override // com.google.android.datatransport.runtime.retries.RetryStrategy
    public Object shouldRetry(Object input, Object result) {
        // Both casts throw ClassCastException unless the caller passes a CctRequest and a
        // CctResponse.
        CctRequest cctRequest = (CctRequest) input;
        CctResponse cctResponse = (CctResponse) result;
        URL url = cctResponse.redirectUrl;
        // With no redirect URL, null is returned and no new request is built.
        if (url == null) {
            return null;
        }
        Logging.d("CctTransportBackend", "Following redirect to: %s", url);
        // Builds the follow-up request aimed at the redirect, reusing the original log request and
        // API key, so only the URL changes.
        return new CctRequest(cctResponse.redirectUrl, cctRequest.logRequest, cctRequest.apiKey);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Matches the ID3 frames COMM and MLLT. In ID3 v2.2 frame ids have three characters, so
        // when majorVersion is 2 the fourth one is not checked. For example, (2, 'C', 'O', 'M', 0)
        // is true, while (3, 'C', 'O', 'M', 'X') is false.
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2)) || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }

    // androidx.media3.extractor.ExtractorsFactory's, whose names clash with ExoPlayer 2's
    public Extractor[] createExtractors_2() {
        // Returns the FLAC factory's extractors whatever the id.
        return FlacExtractor.FACTORY.createExtractors();
    }

    // androidx.media3.extractor.ExtractorsFactory's
    public Extractor[] createExtractors_3(Uri uri, Map map) {
        // Passes this router along with the URI and response-header map to ExtractorsProvider.a.
        return ExtractorsProvider.a(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        // Id 1 gives MP3, 8 gives fragmented MP4 and 9 gives MP4 extractors; any other id, such as
        // 0, gives Ogg.
        switch (this.id) {
            case 1:
                return Mp3Extractor.FACTORY.createExtractors();
            case 8:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 9:
                return Mp4Extractor.FACTORY.createExtractors();
            default:
                return OggExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsBuilder.a(this, uri, map);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return ExoPlaybackException.fromBundle(bundle)::toBundle;
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        // Unlike the single-argument invoke, this overload ignores the id and always forwards to
        // the analytics collector.
        // Before a player is set, the collector's listeners hear nothing at the end of an iteration.
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listenerObject) {
        // The cast throws ClassCastException unless the listener is a Player.Listener.
        Player.Listener listener = (Player.Listener) listenerObject;
        switch (this.id) {
            case 18:
                // Id 18 reports a playback error wrapping a release-timeout ExoTimeoutException
                // with ERROR_CODE_TIMEOUT; every other id only signals that the first frame was
                // rendered.
                listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
                return;
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Id 14 applies the extended sRGB OETF (linear to encoded) and id 15 its EOTF (encoded to
        // linear). Any other id returns d unchanged, so invoke(0.5) gives 0.5.
        switch (this.id) {
            case 14:
                return ColorSpaces.INSTANCE.getExtendedSrgb().getOetf().invoke(d);
            case 15:
                return ColorSpaces.INSTANCE.getExtendedSrgb().getEotf().invoke(d);
            default:
                return d;
        }
    }

    @Override // com.yandex.div.core.DivPreloader.Callback
    public void finish(boolean hasErrors) {
        // Forwards the error flag to DivPreloader.a, regardless of the id.
        DivPreloader.a(hasErrors);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Id 21 applies the web view's insets; every other id applies the fragment root's insets.
        switch (this.id) {
            case 21:
                return YooMoneyWebView.applyWindowInsets(view, windowInsetsCompat);
            default:
                return YooMoneyWebViewFragment.applyRootWindowInsets(view, windowInsetsCompat);
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        // Only AbsoluteCornerSize values are wrapped as clamped sizes; any other CornerSize comes
        // back as the same instance.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }
}
