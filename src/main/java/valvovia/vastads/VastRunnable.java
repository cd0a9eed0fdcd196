/*
 * The mode picks which of two actions runs against the same BaseVastManager when the runnable
 * runs. Mode 0 passes the manager to the static runScheduledTask, and every other mode calls
 * loadAds on it.
 */
package valvovia.vastads;

import nsk.ads.sdk.library.adsmanagment.ads.parent.BaseVastManager;

/**
 * Runnable that either runs the manager's scheduled task (mode 0) or loads ads.
 */
public final class VastRunnable implements Runnable {
  public final int mode;
  public final BaseVastManager vastManager;

  public VastRunnable(BaseVastManager vastManager, int mode) {
    this.mode = mode;
    this.vastManager = vastManager;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        BaseVastManager.runScheduledTask(this.vastManager);
        break;
      // Every nonzero mode, including negative values, takes this branch.
      default:
        this.vastManager.loadAds();
        break;
    }
  }
}
