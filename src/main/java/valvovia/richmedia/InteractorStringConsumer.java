/*
 * Binds one MraidInteractor to a fixed kind. On accept, kinds 0 and 1 pass the interactor and the
 * value, cast to MraidInteractor.Callback, to a static MraidInteractor method. Kinds 2 to 4 and
 * the default hand the value as a String to one of the interactor's handle methods. The accepted
 * value is therefore a callback for the first two kinds and a String for all others.
 */
package valvovia.richmedia;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class InteractorStringConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;
    public final MraidInteractor interactor;

    public InteractorStringConsumer(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                MraidInteractor.h(this.interactor, (MraidInteractor.Callback) value);
                return;
            case 1:
                MraidInteractor.g(this.interactor, (MraidInteractor.Callback) value);
                return;
            // From here on, a non-String value throws ClassCastException, while a null value
            // passes the cast and reaches the handler as null.
            case 2:
                this.interactor.handleAddEventListener((String) value);
                return;
            case 3:
                this.interactor.handleUrlOpen((String) value);
                return;
            case 4:
                this.interactor.handleExpand((String) value);
                return;
            // Any kind above 4 or below 0 reaches handlePlayVideo.
            default:
                this.interactor.handlePlayVideo((String) value);
                return;
        }
    }
}
