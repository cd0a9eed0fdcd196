// Stand-in for the AdColony SDK's reply task (renamed into valvovia): the request it answers.
package valvovia.adsdk;

import valvovia.shared.EventSender2;

public class ReplyTask {
    public final EventSender2 request;

    public ReplyTask(EventSender2 request) {
        this.request = request;
    }
}
