package valvovia.richmedia;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import valvovia.vastplayer.PlayerMediaState;

/**
 * Routes state machine transitions to a static handler, together with the owner. The owner is cast
 * only when a change arrives. An owner that does not match kind therefore fails at the first
 * transition, not at construction.
 */
public final class StateChangeListener implements StateMachine.Listener {
    public final Object owner;
    // selects which owner type the state change is forwarded to
    public final int kind;

    public StateChangeListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.smaato.sdk.core.util.StateMachine.Listener
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        switch (this.kind) {
            case 0:
                MraidStateMachineFactory.State mraidState = (MraidStateMachineFactory.State) obj;
                MraidStateMachineFactory.State mraidState2 = (MraidStateMachineFactory.State) obj2;
                MraidInteractor.s((MraidInteractor) this.owner, mraidState, mraidState2, metadata);
                return;
            case 1:
                PlayerMediaState playerMediaState = (PlayerMediaState) obj;
                PlayerMediaState playerMediaState2 = (PlayerMediaState) obj2;
                VastVideoPlayerPresenter.b((VastVideoPlayerPresenter) this.owner, playerMediaState, playerMediaState2, metadata);
                return;
            // Any kind other than 0 and 1 expects a SystemMediaPlayer owner and MediaPlayerState
            // values.
            default:
                MediaPlayerState mediaPlayerState = (MediaPlayerState) obj;
                MediaPlayerState mediaPlayerState2 = (MediaPlayerState) obj2;
                SystemMediaPlayer.b((SystemMediaPlayer) this.owner, mediaPlayerState, mediaPlayerState2, metadata);
                return;
        }
    }
}
