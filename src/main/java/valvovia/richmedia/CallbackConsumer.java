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

/**
 * accept() casts its argument to whatever type the chosen kind expects. An object of another type
 * throws ClassCastException. A null argument throws NullPointerException in the cases that call a
 * method on it directly.
 */
public final class CallbackConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;

    /**
     * kind is not validated. Values outside 0–28 take the default branch, which expects a
     * DiRegistry argument.
     */
    public CallbackConsumer(int i) {
        this.kind = i;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FunctionUtils.b(obj);
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 2:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 3:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            case 4:
                ((MraidInteractor.Callback) obj).processRestoreOriginalOrientation();
                return;
            case 5:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            case 6:
                MraidInteractor.o((MraidInteractor.Callback) obj);
                return;
            case 7:
                MraidInteractor.d((MraidInteractor.Callback) obj);
                return;
            case 8:
                MraidInteractor.G((MraidInteractor.Callback) obj);
                return;
            case 9:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            // Cases 10 and 11 behave identically: both pass Whatever.INSTANCE to the given
            // Consumer.
            case 10:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 11:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 12:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 13:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;
            // Here the argument is itself the action, and it is run on the caller's thread.
            case 14:
                ((Runnable) obj).run();
                return;
            // Cases 15, 26, 28 and the default take a DiRegistry rather than a listener or
            // callback.
            case 15:
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            case 16:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 17:
                ((OrientationChangeWatcher.Listener) obj).onOrientationChange();
                return;
            case 18:
                ((RichMediaWebView) obj).destroy();
                return;
            case 19:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
            case 20:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 21:
                ((RichMediaWebView.Callback) obj).onWebViewLoaded();
                return;
            // Cases 22–25 each report a JavaScript dialog as an ad violation. They differ only in
            // the violation type string, and the detail argument is always empty.
            case 22:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 23:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_CONFIRM_DIALOG", "");
                return;
            case 24:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 25:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            case 26:
                DiLocationAware.b((DiRegistry) obj);
                return;
            case 27:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 28:
                DiWebViewLayer.a((DiRegistry) obj);
                return;
            default:
                IahbModuleInterface.a((DiRegistry) obj);
                return;
        }
    }
}
