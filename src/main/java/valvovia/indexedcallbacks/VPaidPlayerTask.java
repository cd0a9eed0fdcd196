/*
 * Runnable that performs one VPAID player action on the stored player. The index chosen at
 * construction selects start, stop, pause, resume, skip or init for values 0 to 5.
 */
package valvovia.indexedcallbacks;

import ru.alnera.ads.ad.players.vpaid.VPaidVideoAdPlayer;

public final class VPaidPlayerTask implements Runnable {
    public final int index;
    public final VPaidVideoAdPlayer player;

    public VPaidPlayerTask(VPaidVideoAdPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                VPaidVideoAdPlayer.runStartAd(this.player);
                return;
            case 1:
                VPaidVideoAdPlayer.runStopAd(this.player);
                return;
            case 2:
                VPaidVideoAdPlayer.runPauseAd(this.player);
                return;
            case 3:
                VPaidVideoAdPlayer.runResumeAd(this.player);
                return;
            case 4:
                VPaidVideoAdPlayer.runSkipAd(this.player);
                return;
            case 5:
                VPaidVideoAdPlayer.runInitAd(this.player);
                return;
            // Every other index, whether negative or above 5, calls runRelease, so a wrong index
            // releases the player instead of failing.
            default:
                VPaidVideoAdPlayer.runRelease(this.player);
                return;
        }
    }
}
