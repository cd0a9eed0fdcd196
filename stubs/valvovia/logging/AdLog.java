// Stand-in for the AdColony SDK's log (renamed into valvovia): keeps its lines; replies with a boolean result.
package valvovia.logging;

import java.util.ArrayList;
import java.util.List;

import valvovia.core.JsonHelper;
import valvovia.shared.EventSender2;
import valvovia.shared.JsonMap;

public class AdLog {
    public static final List<String> lines = new ArrayList<>();

    public static void log(int level, int kind, String message, boolean toConsole) {
        lines.add(message);
    }

    public static String buildMessage(String message) {
        return message;
    }

    public static String format(String message) {
        return message;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void putAndReply(JsonMap map, String key, boolean value, EventSender2 msg, JsonMap response) {
        replyWithBoolean(map, key, value, msg, response);
    }

    public static void replyWithBoolean(JsonMap map, String key, boolean value, EventSender2 msg, JsonMap response) {
        JsonHelper.putBoolean(map, key, value);
        msg.reply(response).send();
    }
}
