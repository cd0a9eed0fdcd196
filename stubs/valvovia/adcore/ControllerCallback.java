// Stand-in for the AdColony SDK's banner callback (renamed into valvovia): the controller it reports to.
package valvovia.adcore;

public class ControllerCallback {
    public final AdController controller;

    public ControllerCallback(AdController controller) {
        this.controller = controller;
    }
}
