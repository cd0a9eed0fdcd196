package valvovia.richmedia;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ResizeManager$Listener;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import valvovia.browser.BrowserAdContent;

/**
 * Binds one string to an action applied to the argument given to accept(). The argument type
 * depends on kind: MRAID callbacks, web view callbacks, views, presenters or BiConsumers.
 */
public final class StringCallbackConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;
    public final String text;

    /**
     * The string is never checked here, so a null string reaches each target unchanged.
     */
    public StringCallbackConsumer(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MraidInteractor.m(this.text, (MraidInteractor.Callback) obj);
                return;
            case 1:
                MraidInteractor.p(this.text, (MraidInteractor.Callback) obj);
                return;
            case 2:
                MraidInteractor.D(this.text, (MraidInteractor.Callback) obj);
                return;
            // Cases 3 and 4 behave identically: both hand the stored string to the given Consumer.
            case 3:
                ((Consumer) obj).accept(this.text);
                return;
            case 4:
                ((Consumer) obj).accept(this.text);
                return;
            case 5:
                ((ResizeManager$Listener) obj).onResizeFailed(this.text);
                return;
            case 6:
                ((RichMediaWebView.Callback) obj).onUrlClicked(this.text);
                return;
            // The stored string is the violation detail, and "AUTO_REDIRECT" is the fixed
            // violation type.
            case 7:
                ((RichMediaWebView.Callback) obj).onAdViolation("AUTO_REDIRECT", this.text);
                return;
            case 8:
                BaseWebViewClient.a(this.text, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 9:
                BaseWebViewClient.e(this.text, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 10:
                SmaatoSdkBrowserActivity.g(this.text, (BrowserAdContent) obj);
                return;
            case 11:
                SmaatoSdkBrowserActivity.j(this.text, (TextView) obj);
                return;
            case 12:
                VastElementPresenterImpl.d(this.text, (VastElementPresenter.Listener) obj);
                return;
            case 13:
                VastElementView.f(this.text, (VastElementPresenter) obj);
                return;
            case 14:
                VastElementView.c(this.text, (VastElementPresenter) obj);
                return;
            // A new exception object is created on each call and logged, not thrown.
            case 15:
                ((VastElementPresenter) obj).logError(new VastElementLoadingException(this.text));
                return;
            case 16:
                MraidJsMethods.l(this.text, (BiConsumer) obj);
                return;
            case 17:
                MraidJsMethods.k(this.text, (BiConsumer) obj);
                return;
            // All kinds from 18 up, and negative ones, reach this branch.
            default:
                MraidJsMethods.b(this.text, (BiConsumer) obj);
                return;
        }
    }
}
