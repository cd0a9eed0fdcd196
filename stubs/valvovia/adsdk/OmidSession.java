// Stand-in for the AdColony SDK's Open Measurement session (renamed into valvovia; nothing is measured): its state,
// 2 once started.
package valvovia.adsdk;

public class OmidSession {
    public int state;

    public void start(Object view) {
        state = 2;
    }
}
