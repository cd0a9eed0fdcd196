/*
 * Receives values from a ChangeNotifier and forwards each one, cast to the type its kind expects,
 * to a static MraidInteractor method together with the bound interactor. The default branch
 * instead calls handleOrientationPropertiesChange on the interactor. Because kind is fixed, each
 * instance forwards only one property's values, so separate properties use separate instances.
 */
package valvovia.richmedia;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

public final class MraidPropertyListener implements ChangeNotifier.Listener {
    // selects which handler onNextValue() forwards to
    public final int kind;
    public final MraidInteractor interactor;

    public MraidPropertyListener(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // com.smaato.sdk.core.util.notifier.ChangeNotifier.Listener
    public final void onNextValue(Object value) {
        // A value whose runtime type does not match the kind throws ClassCastException inside
        // onNextValue. A null value passes the cast and reaches the target method as null.
        switch (this.kind) {
            case 0:
                MraidInteractor.v(this.interactor, (MraidStateMachineFactory.State) value);
                return;
            case 1:
                MraidInteractor.a(this.interactor, (List) value);
                return;
            case 2:
                MraidInteractor.B(this.interactor, (Boolean) value);
                return;
            case 3:
                MraidInteractor.c(this.interactor, (MraidExposureProperties) value);
                return;
            case 4:
                MraidInteractor.H(this.interactor, (MraidLocationProperties) value);
                return;
            case 5:
                MraidInteractor.z(this.interactor, (MraidAppOrientation) value);
                return;
            case 6:
                MraidInteractor.t(this.interactor, (MraidAudioVolumeLevel) value);
                return;
            case 7:
                MraidInteractor.A(this.interactor, (Rect) value);
                return;
            case 8:
                MraidInteractor.e(this.interactor, (Rect) value);
                return;
            case 9:
                MraidInteractor.i(this.interactor, (Rect) value);
                return;
            case 10:
                MraidInteractor.f(this.interactor, (Rect) value);
                return;
            // Every kind above 10 or below 0 treats the value as MraidOrientationProperties.
            default:
                this.interactor.handleOrientationPropertiesChange((MraidOrientationProperties) value);
                return;
        }
    }
}
