/*
 * Routes clicks from many views through one View.OnClickListener class, with an integer kind fixed
 * at construction choosing which of thirty branches runs. The target is stored as a plain Object
 * and cast in onClick to the type that branch expects, so the target and kind given to the
 * constructor must agree; a mismatch only shows up as a ClassCastException when the view is
 * clicked. Most branches pass the target and the clicked view to a static handler on the target's
 * type, while kinds 13, 14 and 15 act on input widgets inline.
 */
package valvovia.clicks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.sidesheet.b_2;
import com.inmobi.media.O6;
import com.inmobi.media.k2;
import com.inmobi.media.o8;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.SwitchView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;
import com.yandex.mobile.ads.impl.cl0;
import com.yandex.mobile.ads.impl.ey;
import com.yandex.mobile.ads.impl.ma;

import kotlin.jvm.functions.Function1;

import alnera.ru.ctv.Billing.ui.BuySubscriptionFragment;
import alnera.ru.ctv.Billing.ui.EmailTransferSubscriptionFragment;
import alnera.ru.ctv.Billing.ui.GeneratingSubscriptionQrFragment;
import alnera.ru.ctv.Billing.ui.TransferSubscriptionFragment;
import alnera.ru.ctv.ui.dialogs.DialogRegion;
import alnera.ru.ctv.ui.dialogs.VPNNotificationDialog;
import alnera.ru.ctv.ui.fragments.EpgFragment;
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsFragment;
import alnera.ru.ctv.ui.fragments.epg.views.epg.EpgViewHolder;

import valvovia.textfield.ClearableInput;
import valvovia.textfield.PanelController;
import valvovia.textfield.PasswordInput;

import ru.alnera.ads.ad.players.vpaid.VPaidVideoAdPlayer;
import ru.alnera.ads.ad.players.yandex.YandexAdPlayer;

import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebView;
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 through 28 each map to one handler, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; for kind 4 it must be a kotlin Function1, and for kind 10 a
     * Spinner rather than an object that owns one.
     */
    public final Object target;

    /**
     * No check ties target to kind here, so a wrong pairing is accepted silently until the first
     * click.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            case 1:
                VPaidVideoAdPlayer.onAdViewClick((VPaidVideoAdPlayer) this.target, view);
                return;
            case 2:
                // This handler receives only the target; the clicked view is not passed on.
                b_2.b((b_2) this.target);
                return;
            case 3:
                cl0.b((cl0) this.target, view);
                return;
            case 4:
                // Argument order is reversed here: the view comes first and the target follows as
                // the callback.
                ey.a(view, (Function1) this.target);
                return;
            case 5:
                ma.b((ma) this.target, view);
                return;
            case 6:
                O6.a((O6) this.target, view);
                return;
            case 7:
                k2.a((k2) this.target, view);
                return;
            case 8:
                o8.a((o8) this.target, view);
                return;
            case 9:
                YandexAdPlayer.onCloseClick((YandexAdPlayer) this.target, view);
                return;
            case 10:
                DialogRegion.onOpenClick((Spinner) this.target, view);
                return;
            case 11:
                VPNNotificationDialog.onOkClick((VPNNotificationDialog) this.target, view);
                return;
            case 12:
                ClosableView.a((ClosableView) this.target, view);
                return;
            case 13:
                // Empties the field's text in place and refreshes the input's state; with no
                // EditText the click is ignored, and a null Editable skips clearing but still
                // refreshes.
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.refreshState();
                    return;
                }
                return;
            case 14:
                ((PanelController) this.target).handleClick();
                return;
            case 15:
                // Toggles masking: an active PasswordTransformationMethod is removed to show the
                // text, and any other or absent transformation is replaced by the shared password
                // mask.
                PasswordInput passwordInput = (PasswordInput) this.target;
                TextView textView = passwordInput.textView;
                if (textView != null) {
                    // The caret end is saved before swapping the transformation and set again
                    // after, so the cursor position survives the toggle.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordInput.textView;
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordInput.textView.setTransformationMethod(null);
                    } else {
                        passwordInput.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and restoring is
                    // skipped then.
                    if (selectionEnd >= 0) {
                        passwordInput.textView.setSelection(selectionEnd);
                    }
                    // Called after the toggle and caret restore, the same way the clear branch
                    // calls it after emptying text.
                    passwordInput.refreshState();
                    return;
                }
                return;
            case 16:
                EpgFragment.onBackClick((EpgFragment) this.target, view);
                return;
            case 17:
                SelectView.a((SelectView) this.target, view);
                return;
            case 18:
                SwitchView.a((SwitchView) this.target, view);
                return;
            case 19:
                EpgChannelsFragment.onBackClick((EpgChannelsFragment) this.target, view);
                return;
            case 20:
                YooMoneyWebView.l((YooMoneyWebView) this.target, view);
                return;
            case 21:
                YooMoneyWebViewFragment.b((YooMoneyWebViewFragment) this.target, view);
                return;
            case 22:
                InterstitialAdActivity.h((InterstitialAdActivity) this.target, view);
                return;
            case 23:
                OverflowMenuWrapper.a((OverflowMenuWrapper) this.target, view);
                return;
            case 24:
                EpgViewHolder.onProgrammeClick((EpgViewHolder) this.target, view);
                return;
            case 25:
                ErrorView.a((ErrorView) this.target, view);
                return;
            case 26:
                BuySubscriptionFragment.onBackClick((BuySubscriptionFragment) this.target, view);
                return;
            case 27:
                EmailTransferSubscriptionFragment.onBackClick((EmailTransferSubscriptionFragment) this.target, view);
                return;
            case 28:
                GeneratingSubscriptionQrFragment.onPayHereClick((GeneratingSubscriptionQrFragment) this.target, view);
                return;
            // Any kind not listed, such as 29 or -1, runs this branch, so a wrong kind casts the
            // target to TransferSubscriptionFragment and may throw ClassCastException.
            default:
                TransferSubscriptionFragment.onDoneClick((TransferSubscriptionFragment) this.target, view);
                return;
        }
    }
}
