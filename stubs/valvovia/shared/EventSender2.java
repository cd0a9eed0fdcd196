// Stand-in for the AdColony SDK's controller message (renamed into valvovia): its type and data; send hands it
// to the controller's message dispatcher.
package valvovia.shared;

import valvovia.core.AdSystem;
import valvovia.core.JsonHelper;

public class EventSender2 {
    public final int origin;
    public final String type;
    public final JsonMap data;
    // the same map as data, under the name some callers read
    public final JsonMap payload;

    public EventSender2(int origin, String type, JsonMap data) {
        this.origin = origin;
        this.type = type;
        this.data = data;
        this.payload = data;
    }

    public EventSender2(String type, int origin) {
        this(origin, type, new JsonMap());
    }

    public EventSender2(JsonMap message) {
        this(message.getInt("m_origin"), message.getString("m_type"), message);
    }

    /** A reply to this message, carrying its id. */
    public EventSender2 reply(JsonMap response) {
        JsonHelper.putInt(data.getInt("m_id"), "m_id", response);
        return new EventSender2(origin, "reply", response);
    }

    public void send() {
        AdSystem.getController().getMessageDispatcher().send(this);
    }
}
