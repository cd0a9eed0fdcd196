/*
 * Holds one Boolean and, when accept is called, casts the target to the type its kind expects and
 * passes the flag and the target to one static method. Kind is fixed at construction, so an
 * instance performs the same action on every call, and any kind other than 0 to 4 goes to
 * SmaatoSdkViewModel.c.
 */
package valvovia.richmedia;

import android.widget.ImageButton;
import android.widget.TextView;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

public final class BooleanCallbackConsumer implements Consumer {
    public final Boolean bool;
    // selects which action accept() performs
    public final int kind;

    public BooleanCallbackConsumer(Boolean bool, int kind) {
        this.kind = kind;
        this.bool = bool;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object target) {
        // The target must match the branch's cast. For example, kind 2 with a TextView target
        // throws ClassCastException before InterstitialAdActivity.g is reached.
        switch (this.kind) {
            case 0:
                MraidInteractor.k(this.bool, (MraidInteractor.Callback) target);
                return;
            case 1:
                MraidPresenterImpl.j(this.bool, (Consumer) target);
                return;
            case 2:
                InterstitialAdActivity.g(this.bool, (ImageButton) target);
                return;
            case 3:
                InterstitialAdActivity.a(this.bool, (TextView) target);
                return;
            case 4:
                BannerViewModel.o(this.bool, (Consumer) target);
                return;
            default:
                SmaatoSdkViewModel.c(this.bool, (Consumer) target);
                return;
        }
    }
}
