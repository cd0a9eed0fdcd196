// Stand-in for the AdColony SDK's signals request (renamed into valvovia): its listener.
package valvovia.signals;

public class SignalsRequest {
    public Object listener;
}
