/*
 * Forwards state-machine transitions to the owner object it was built with. Kind 0 treats the
 * owner as a MraidInteractor, kind 1 as a VastVideoPlayerPresenter, and any other kind as a
 * SystemMediaPlayer. Each branch casts the from and to states to that owner's state type and
 * passes the owner, both states and the metadata to one static method on the owner's class.
 */
package valvovia.richmedia;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import valvovia.vastplayer.PlayerMediaState;

public final class StateChangeListener implements StateMachine.Listener {
    /**
     * Typed as Object so one class can hold any of the three owner types. Its real type must match
     * kind, and that is checked only by the cast when a transition arrives.
     */
    public final Object owner;
    // selects which owner type the state change is forwarded to
    public final int kind;

    public StateChangeListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.smaato.sdk.core.util.StateMachine.Listener
    public final void onStateChanged(Object from, Object to, Metadata metadata) {
        switch (this.kind) {
            case 0:
                MraidStateMachineFactory.State mraidFrom = (MraidStateMachineFactory.State) from;
                MraidStateMachineFactory.State mraidTo = (MraidStateMachineFactory.State) to;
                MraidInteractor.s((MraidInteractor) this.owner, mraidFrom, mraidTo, metadata);
                return;
            case 1:
                // Kind 1 uses PlayerMediaState from valvovia.vastplayer, while the default branch
                // uses MediaPlayerState. The two branches look alike but expect different state
                // types.
                PlayerMediaState playerFrom = (PlayerMediaState) from;
                PlayerMediaState playerTo = (PlayerMediaState) to;
                VastVideoPlayerPresenter.b((VastVideoPlayerPresenter) this.owner, playerFrom, playerTo, metadata);
                return;
            default:
                MediaPlayerState mediaPlayerFrom = (MediaPlayerState) from;
                MediaPlayerState mediaPlayerTo = (MediaPlayerState) to;
                SystemMediaPlayer.b((SystemMediaPlayer) this.owner, mediaPlayerFrom, mediaPlayerTo, metadata);
                return;
        }
    }
}
