/*
 * Holds one String and, on accept, delivers it to a target whose expected type depends on kind.
 * Targets include MraidInteractor callbacks, plain Consumers, resize and web-view callbacks,
 * browser content and views, VAST element presenters, and BiConsumers handed to MraidJsMethods.
 * Some branches call a method on the target directly with the text, while others pass the text and
 * the target to a static helper. Kinds outside 0 to 17 go to MraidJsMethods.b.
 */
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

public final class StringCallbackConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;
    /**
     * The same string serves different roles by kind. It is a URL for onUrlClicked in kind 6, the
     * detail of an AUTO_REDIRECT violation in kind 7, and the message of a
     * VastElementLoadingException in kind 15.
     */
    public final String text;

    public StringCallbackConsumer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object target) {
        switch (this.kind) {
            case 0:
                MraidInteractor.m(this.text, (MraidInteractor.Callback) target);
                return;
            case 1:
                MraidInteractor.p(this.text, (MraidInteractor.Callback) target);
                return;
            case 2:
                MraidInteractor.D(this.text, (MraidInteractor.Callback) target);
                return;
            // Kinds 3 and 4 run identical code, both handing the text straight to a Consumer
            // target.
            case 3:
                ((Consumer) target).accept(this.text);
                return;
            case 4:
                ((Consumer) target).accept(this.text);
                return;
            case 5:
                ((ResizeManager$Listener) target).onResizeFailed(this.text);
                return;
            case 6:
                ((RichMediaWebView.Callback) target).onUrlClicked(this.text);
                return;
            // Unlike the dialog violations in CallbackConsumer, which pass an empty detail, this
            // branch passes the stored text as the second argument.
            case 7:
                ((RichMediaWebView.Callback) target).onAdViolation("AUTO_REDIRECT", this.text);
                return;
            case 8:
                BaseWebViewClient.a(this.text, (BaseWebViewClient.WebViewClientCallback) target);
                return;
            case 9:
                BaseWebViewClient.e(this.text, (BaseWebViewClient.WebViewClientCallback) target);
                return;
            case 10:
                SmaatoSdkBrowserActivity.g(this.text, (BrowserAdContent) target);
                return;
            case 11:
                SmaatoSdkBrowserActivity.j(this.text, (TextView) target);
                return;
            case 12:
                VastElementPresenterImpl.d(this.text, (VastElementPresenter.Listener) target);
                return;
            case 13:
                VastElementView.f(this.text, (VastElementPresenter) target);
                return;
            case 14:
                VastElementView.c(this.text, (VastElementPresenter) target);
                return;
            // A new VastElementLoadingException is built on every call, so each logged error
            // carries the text given at construction.
            case 15:
                ((VastElementPresenter) target).logError(new VastElementLoadingException(this.text));
                return;
            // Kinds 16, 17 and the default all expect a BiConsumer target and differ only in which
            // MraidJsMethods helper receives it.
            case 16:
                MraidJsMethods.l(this.text, (BiConsumer) target);
                return;
            case 17:
                MraidJsMethods.k(this.text, (BiConsumer) target);
                return;
            default:
                MraidJsMethods.b(this.text, (BiConsumer) target);
                return;
        }
    }
}
