/*
 * Routes one target object to a single callback or static method chosen by kind, which is set at
 * construction and never changes. Most branches cast the target to a listener interface and call a
 * no-argument callback on it. Kinds 15, 26, 28 and default cast it to DiRegistry and hand it to a
 * static method. Kinds 22 to 25 report an ad violation with a fixed dialog label and an empty
 * detail. Kinds outside 0 to 28 all reach IahbModuleInterface.a.
 */
package valvovia.richmedia;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class CallbackConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;

    public CallbackConsumer(int kind) {
        this.kind = kind;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object target) {
        // The target type follows from kind. Kinds 1 to 9 expect a MraidInteractor.Callback, 12
        // and 13 a ProcessLifecycleOwner.Listener, and 19 to 25 a RichMediaWebView.Callback. Any
        // other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                // This is the only branch that passes the target uncast, so it accepts an object
                // of any type.
                FunctionUtils.b(target);
                return;
            case 1:
                ((MraidInteractor.Callback) target).processVisibilityParamsCheck();
                return;
            case 2:
                ((MraidInteractor.Callback) target).processCollapse();
                return;
            case 3:
                ((MraidInteractor.Callback) target).processHide();
                return;
            case 4:
                ((MraidInteractor.Callback) target).processRestoreOriginalOrientation();
                return;
            case 5:
                ((MraidInteractor.Callback) target).processLoadCompleted();
                return;
            case 6:
                MraidInteractor.o((MraidInteractor.Callback) target);
                return;
            case 7:
                MraidInteractor.d((MraidInteractor.Callback) target);
                return;
            case 8:
                MraidInteractor.G((MraidInteractor.Callback) target);
                return;
            case 9:
                MraidInteractor.r((MraidInteractor.Callback) target);
                return;
            // Kinds 10 and 11 run identical code: both give the shared Whatever.INSTANCE value to
            // a Consumer target, so the call carries no data of its own.
            case 10:
                ((Consumer) target).accept(Whatever.INSTANCE);
                return;
            case 11:
                ((Consumer) target).accept(Whatever.INSTANCE);
                return;
            case 12:
                ((ProcessLifecycleOwner.Listener) target).onLastActivityStopped();
                return;
            case 13:
                ((ProcessLifecycleOwner.Listener) target).onFirstActivityStarted();
                return;
            // The Runnable is run on the calling thread, synchronously within accept.
            case 14:
                ((Runnable) target).run();
                return;
            case 15:
                DiAdQualityViolationReporterLayer.b((DiRegistry) target);
                return;
            case 16:
                ((ClosableView.OnCloseClickListener) target).onCloseClick();
                return;
            case 17:
                ((OrientationChangeWatcher.Listener) target).onOrientationChange();
                return;
            // Unlike the callback branches, this one acts on the web view itself, so the target
            // must be the RichMediaWebView instance rather than a listener.
            case 18:
                ((RichMediaWebView) target).destroy();
                return;
            case 19:
                ((RichMediaWebView.Callback) target).onRenderProcessGone();
                return;
            case 20:
                ((RichMediaWebView.Callback) target).onError();
                return;
            case 21:
                ((RichMediaWebView.Callback) target).onWebViewLoaded();
                return;
            // Kinds 22 to 25 differ only in the violation label and always pass an empty detail
            // string. Kind 7 of StringCallbackConsumer passes its stored text instead.
            case 22:
                ((RichMediaWebView.Callback) target).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 23:
                ((RichMediaWebView.Callback) target).onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            case 24:
                ((RichMediaWebView.Callback) target).onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 25:
                ((RichMediaWebView.Callback) target).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 26:
                DiLocationAware.b((DiRegistry) target);
                return;
            case 27:
                ((BaseWebViewClient.WebViewClientCallback) target).onRenderProcessGone();
                return;
            case 28:
                DiWebViewLayer.a((DiRegistry) target);
                return;
            // Any kind above 28 or below 0 lands here and treats the target as a DiRegistry.
            default:
                IahbModuleInterface.a((DiRegistry) target);
                return;
        }
    }
}
