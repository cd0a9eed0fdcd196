// Stand-in for a Smaato SDK internal renamed into valvovia: the interstitial activity whose close button a step uses.
package valvovia.ks;

public final class CloseButtonHolder {
    public final Object activity;

    public CloseButtonHolder(Object activity) {
        this.activity = activity;
    }
}
