/*
 * Maps calls from many unrelated callback and helper interfaces onto the single wrapped object in
 * c, casting c to the type each method needs. Most methods only forward, log, or translate one
 * callback into another (purchase results, download outcomes, ad player events, window insets).
 * The two that serve several kinds of target, onApplyWindowInsets and toString, branch on b. Some
 * methods do real work on c: buffered stream reading and skipping, big-endian number reads, bucket
 * lookup, and choosing subtitle decoders by MIME type.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media2.common.SessionPlayer;
import androidx.media2.exoplayer.external.BasePlayer;
import androidx.media2.exoplayer.external.PlaybackParameters;
import androidx.media2.exoplayer.external.Player;
import androidx.media2.session.e3;
import androidx.media2.widget.SubtitleTrack$RenderingWidget$OnChangedListener;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.cea.Cea608Decoder;
import androidx.media3.extractor.text.cea.Cea708Decoder;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.firebase.iid.GmsRpc;
import com.mopub.common.MoPubReward;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener;
import com.yandex.mobile.ads.instream.InstreamAdListener;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import j$.util.Objects;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import alnera.ru.ctv.Billing.mvvm.interfaces.RequestBuyPurchacesCallBack;
import alnera.ru.ctv.MainActivity;
import alnera.ru.domain.utils.LogD;

import nsk.ads.sdk.library.adsmanagment.data.vast.IEasyVideoPlayerStateListener;
import nsk.ads.sdk.library.adsmanagment.data.vast.VastView;
import nsk.ads.sdk.library.adsmanagment.data.yandex.player.YPlayerEasy;
import nsk.ads.sdk.library.common.logs.NLog;
import nsk.ads.sdk.library.configurator.net.download.base.Requester;

import valvovia.animation.AnimationProvider;
import valvovia.billing.PurchasesRequest;
import valvovia.callbacks.CallbackRouter;
import valvovia.display.DefaultDisplaySource;
import valvovia.image.HeaderReader;
import valvovia.media.SubtitleOverlayView;
import valvovia.media.SubtitleWidget;
import valvovia.registry.BucketTable;
import valvovia.registry.RegistryKey;
import valvovia.registry.TypedItem;
import valvovia.session.SessionPlayerQuery;
import valvovia.table.Bucket;
import valvovia.text.Strings;
import valvovia.widget.SubtitleWidgetListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ru.alnera.ads.TvisListener;

import tv.alnera.androidbillingmodule.callBacks.huawei.HuaweiPurchaseCallBacks;
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener;
import tv.alnera.androidbillingmodule.service.EnumPurchaseState;
import tv.alnera.androidbillingmodule.service.PurchaseData;

// Shared callback adapter: b selects the variant, c holds the wrapped object.
public final class a_2
        implements AdViewParentApi,
        DefaultDisplaySource,
        SubtitleDecoderFactory,
        OnApplyWindowInsetsListener,
        SubtitleTrack$RenderingWidget$OnChangedListener,
        SessionPlayerQuery,
        IScarLoadListener,
        HeaderReader,
        AnimationProvider,
        OnUserEarnedRewardListener,
        IEasyVideoPlayerStateListener,
        InstreamAdListener,
        RewardItem,
        TvisListener,
        RequestManagerTreeNode,
        Callback,
        Continuation,
        BiConsumer,
        SubtitleWidgetListener,
        BasePlayer.ListenerInvocation,
        HuaweiPurchaseCallBacks,
        RequestPurchasesListener {
    /**
     * Variant code read only by onApplyWindowInsets (3) and toString (16); other methods ignore
     * it.
     */
    public final int b;
    /**
     * Wrapped target. Its runtime type must match whichever interface method gets called, since
     * each method casts it and a mismatch throws ClassCastException.
     */
    public final Object c;

    /**
     * Variant 2 with its own parser factory, which createDecoder and supportsFormat cast c to.
     */
    public a_2() {
        this.b = 2;
        this.c = new DefaultSubtitleParserFactory();
    }

    public a_2(Object target, int variant) {
        this.b = variant;
        c = target;
    }

    @Override
    public Object a(SessionPlayer player) {
        // Returns the buffered position boxed as a Long only when the wrapped object's y check
        // passes for this player, and null otherwise.
        return ((e3) c).y(player) ? Long.valueOf(player.getBufferedPosition()) : null;
    }

    @Override
    public void accept(Object resultMap, Object value) throws Exception {
        ((Map) resultMap).put(((Function) c).apply(value), value);
    }

    @Override
    public final int b(int readBytes, byte[] buffer) throws IOException {
        // Fills buffer from index 0 and loops because one InputStream.read may return fewer bytes
        // than asked. For example, asking for 10 bytes with only 4 left returns 4. EOFException is
        // thrown only when the stream ended before any byte was read. A request of 0 returns 0
        // without reading.
        int offset = 0;
        int read = 0;
        while (offset < readBytes && (read = ((InputStream) c).read(buffer, offset, readBytes - offset)) != -1) {
            offset += read;
        }
        if (offset == 0 && read == -1) {
            throw new EOFException();
        }
        return offset;
    }

    @Override
    public void c(CallbackRouter callbackRouter) {
        callbackRouter.onDefaultDisplayChanged(((WindowManager) c).getDefaultDisplay());
    }

    @Override
    public final SubtitleDecoder createDecoder(Format format) {
        // Formats the parser factory accepts go to the default decoder factory. The CEA-608 and
        // CEA-708 caption types get dedicated decoders on the stream's accessibility channel. Any
        // other type, including a null MIME type, throws.
        DefaultSubtitleParserFactory factory = (DefaultSubtitleParserFactory) c;
        if (factory.supportsFormat(format)) {
            factory.create(format);
            return SubtitleDecoderFactory.DEFAULT.createDecoder(format);
        }
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    return new Cea608Decoder(mimeType, format.accessibilityChannel, Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
                case "application/cea-708":
                    return new Cea708Decoder(format.accessibilityChannel, format.initializationData);
            }
        }
        throw new IllegalArgumentException(Strings.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    @Override
    public final int d() throws IOException {
        // Big-endian 16-bit read. Java evaluates the left operand first, so the first byte becomes
        // the high byte. For example, bytes 0x12 then 0x34 give 0x1234 = 4660.
        return (e() << 8) | e();
    }

    @Override
    public final short e() throws IOException {
        // read() yields 0..255 or -1 at end of stream, so the short is never negative.
        int b = ((InputStream) c).read();
        if (b == -1) {
            throw new EOFException();
        }
        return (short) b;
    }

    @Override
    public Animation f(Context context) {
        return (Animation) c;
    }

    public final TypedItem g(RegistryKey key) {
        Bucket[] buckets = ((BucketTable) c).buckets;
        Object entry = null;
        if (buckets.length != 0) {
            // The bucket index is the absolute hash modulo the table size. For example, hash -7
            // with 4 buckets gives 7 % 4 = 3. An empty table or an empty bucket yields null.
            Bucket bucket = buckets[Math.abs(key.hashCode()) % buckets.length];
            if (bucket != null) {
                entry = bucket.find(key);
            }
        }
        return (TypedItem) entry;
    }

    @Override
    public final int getAmount() {
        return ((MoPubReward) c).getAmount();
    }

    @Override
    public final Set getDescendants() {
        return ((SupportRequestManagerFragment) c).getRequestManagerTreeNode().getDescendants();
    }

    @Override
    public final String getType() {
        return ((MoPubReward) c).getLabel();
    }

    @Override
    public final void invokeListener(Player.EventListener listener) {
        // Every listener receives the same PlaybackParameters object held in c.
        listener.onPlaybackParametersChanged((PlaybackParameters) c);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Variant 3 relayouts the toolbar and consumes the system insets. Every other variant pads
        // the bar instead.
        switch (this.b) {
            case 3:
                ((CollapsingToolbarLayout) c).requestLayout();
                return windowInsetsCompat.consumeSystemWindowInsets();
            default:
                // The bar's left, right and bottom margins are set to the system insets and its
                // top margin is kept. For example, a 48px bottom inset gives a 48px bottom margin.
                // The insets are returned unconsumed, so other views still see them.
                int systemWindowInsetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
                BaseTransientBottomBar<?> baseTransientBottomBar = (BaseTransientBottomBar) c;
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) baseTransientBottomBar.getView().getLayoutParams();
                margins.setMargins(windowInsetsCompat.getSystemWindowInsetLeft(), margins.topMargin, windowInsetsCompat.getSystemWindowInsetRight(), systemWindowInsetBottom);
                baseTransientBottomBar.getView().setLayoutParams(margins);
                return windowInsetsCompat;
        }
    }

    @Override
    public final void onChanged(SubtitleWidget widget) {
        ((SubtitleOverlayView) c).invalidate();
    }

    @Override
    public final void onClose() {
        LogD.d("ctv_tvis", "tvis onClose");
        // Closing and failing both hide the overlay the same way.
        MainActivity.hideTvis((MainActivity) c);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) c, configuration);
    }

    @Override
    public final void onError() {
        LogD.d("ctv_tvis", "tvis onError");
        MainActivity.hideTvis((MainActivity) c);
    }

    @Override
    public final void onError(String reason) {
        // The reason string is not used. The player is released before finishing with code 0.
        YPlayerEasy yPlayerEasy = (YPlayerEasy) c;
        NLog.printAdsLog("YPlayerEasy onError(): " + YPlayerEasy.getAdDescription(yPlayerEasy));
        YPlayerEasy.release(yPlayerEasy);
        YPlayerEasy.finishWithCode(yPlayerEasy, 0);
    }

    @Override
    public final void onErrorRequestPurchases(String errorMessage) {
        PurchasesRequest purchasesRequest = (PurchasesRequest) c;
        // Reports the failure, then cancels the request, so no later result reaches the callback
        // through it.
        purchasesRequest.callBack.onError(errorMessage, EnumPurchaseState.FAILED);
        purchasesRequest.cancel();
    }

    @Override
    public void onExpanded() {
        LogD.d("ctv_tvis", "tvis onExpanded");
        MainActivity mainActivity = (MainActivity) c;
        // Closes a running midroll only when the activity has an ads manager, so an expand before
        // it exists does nothing.
        if (MainActivity.getAdsManager(mainActivity) != null) {
            MainActivity.getAdsManager(mainActivity).closeMidroll();
        }
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Requester requester = (Requester) c;
        // Without a download callback, the failure is dropped.
        if (Requester.getDownloadCallBack(requester) != null) {
            Requester.getDownloadCallBack(requester).callBackDownloadException(exception);
        }
    }

    @Override
    public final void onHuaweiPurchaseError(String errorMessage, EnumPurchaseState purchaseState) {
        ((RequestBuyPurchacesCallBack) c).onError(errorMessage, purchaseState);
    }

    @Override
    public final void onHuaweiPurchaseSuccess(PurchaseData purchaseData, Map purchasesMap) {
        ((RequestBuyPurchacesCallBack) c).onSuccess(purchasesMap, EnumPurchaseState.OK);
    }

    @Override
    public void onInstreamAdCompleted() {
        YPlayerEasy yPlayerEasy = (YPlayerEasy) c;
        NLog.printAdsLog("YPlayerEasy onInstreamAdCompleted(): " + YPlayerEasy.getAdDescription(yPlayerEasy));
        YPlayerEasy.release(yPlayerEasy);
        // Finishes with 40 when the completion flag is set and 50 otherwise, after releasing the
        // player.
        YPlayerEasy.finishWithCode(yPlayerEasy, YPlayerEasy.hasCompletionFlag(yPlayerEasy) ? 40 : 50);
    }

    @Override
    public void onInstreamAdPrepared() {
        NLog.printAdsLog("YPlayerEasy onInstreamAdPrepared(): " + YPlayerEasy.getAdDescription((YPlayerEasy) c));
    }

    @Override
    public void onMediaPlayerPrepared() {
        VastView vastView = (VastView) c;
        NLog.printAdsLog("### VastView Got message about 'onMediaPlayerPrepared', " + VastView.getAdId(vastView));
        // The listener is notified only when both a listener and a media file exist, because the
        // notice carries the file's URL.
        if (VastView.getListener(vastView) != null && VastView.getMediaFile(vastView) != null) {
            VastView.getListener(vastView).vastViewOnCreativeLoaded(VastView.getAdId(vastView), VastView.getMediaFile(vastView).getUrl());
        }
    }

    @Override
    public void onPlayerCompleted() {
        VastView vastView = (VastView) c;
        NLog.printAdsLog("### VastView Got message about 'onPlayerCompleted', " + VastView.getAdId(vastView));
        if (VastView.getListener(vastView) != null && VastView.getMediaFile(vastView) != null) {
            VastView.getListener(vastView).vastViewOnCreativeCompleted(VastView.getAdId(vastView), VastView.getMediaFile(vastView).getUrl());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // OkHttp counts status codes 200 to 299 as successful.
        boolean isSuccessful = response.isSuccessful();
        Requester requester = (Requester) c;
        if (!isSuccessful) {
            if (Requester.getDownloadCallBack(requester) != null) {
                Requester.getDownloadCallBack(requester).callBackDownloadError(call, "Unexpected code " + response);
            }
            // For a non-success status the response is closed and an IOException is thrown, after
            // the callback, if any, is told.
            response.close();
            throw new IOException("Unexpected code " + response);
        }
        try {
            // string() reads the whole body into memory before the callback gets it.
            String body = response.body().string();
            if (Requester.getDownloadCallBack(requester) != null) {
                Requester.getDownloadCallBack(requester).callBackDownloadSuccess(call, body);
            }
            response.close();
        } catch (Exception e) {
            if (Requester.getDownloadCallBack(requester) != null) {
                response.close();
                Requester.getDownloadCallBack(requester).callBackDownloadException(call, e);
            }
        }
    }

    @Override
    public void onShow() {
        LogD.d("ctv_tvis", "tvis onShow");
    }

    @Override
    public final void onSuccessRequestPurchases(Map purchasesMap) {
        PurchasesRequest purchasesRequest = (PurchasesRequest) c;
        // An empty purchase map is reported as a failure rather than a success. The request is
        // cancelled after either outcome.
        if (!purchasesMap.isEmpty()) {
            purchasesRequest.callBack.onSuccess(purchasesMap, EnumPurchaseState.OK);
        } else {
            purchasesRequest.callBack.onError("purchaseDetailsMap.isEmpty()", EnumPurchaseState.FAILED);
        }
        purchasesRequest.cancel();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((ScarRewardedAdListener) c)._adListenerWrapper.onUserEarnedReward();
    }

    @Override
    public final long skip(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            // InputStream.skip may return 0 before the end of the stream. In that case one byte is
            // read to tell a stall from end of stream. For example, skipping 10 when skip gives 6
            // and then read hits the end returns 6.
            long skipped = ((InputStream) c).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else {
                if (((InputStream) c).read() == -1) {
                    break;
                }
                remaining--;
            }
        }
        return count - remaining;
    }

    @Override
    public final boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        // Besides the parser factory's formats, accepts exactly the three caption MIME types that
        // createDecoder builds decoders for.
        return ((DefaultSubtitleParserFactory) c).supportsFormat(format) || Objects.equals(mimeType, "application/cea-608") || Objects.equals(mimeType, "application/x-mp4-cea-608") || Objects.equals(mimeType, "application/cea-708");
    }

    @Override
    public final Object then(Task task) throws Exception {
        return ((GmsRpc) c)._lambda$extractResponseWhenComplete$0$GmsRpc(task);
    }

    @Override
    public String toString() {
        switch (this.b) {
            case 16:
                // Variant 16 adds the wrapped fragment to the default description.
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.c) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void unregister() {
    }
}
