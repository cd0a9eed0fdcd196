// Stand-in for the AdColony SDK's controller (renamed into valvovia): its listeners, message dispatcher, sessions,
// storage and log; no controller script runs.
package valvovia.adsdk;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valvovia.core.AdSystem;
import valvovia.shared.JsonMap;
import valvovia.sessions.AdSessionManager;

public class Controller extends valvovia.adcore.AdController {
    public final Map webViewModules = new HashMap();
    public final Map customMessageListeners = new HashMap();
    public AdColonyRewardListener rewardListener;
    public final State controllerState = new State();
    public long heartbeatInterval;
    public boolean shuttingDown, disabled;
    public int heartbeatTimeouts;
    final Logger logger = new Logger();
    final MessageDispatcher messageDispatcher = new MessageDispatcher();
    final AdSessionManager adSessionManager = new AdSessionManager();
    final Storage storage = new Storage();
    final Object display = new Object();

    public Logger getLogger() {
        return logger;
    }

    public MessageDispatcher getMessageDispatcher() {
        return messageDispatcher;
    }

    final valvovia.sessions.AdSessionRegistry sessions = new valvovia.sessions.AdSessionRegistry();

    public valvovia.sessions.AdSessionRegistry getSessions() {
        return sessions;
    }

    public AdSessionManager getAdSessionManager() {
        return adSessionManager;
    }

    public Storage getStorage() {
        return storage;
    }

    public Object getDisplay() {
        return display;
    }

    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public void disable() {
        disabled = true;
    }

    public void handleHeartbeatTimeout() {
        heartbeatTimeouts++;
        controllerState.active = false;
    }

    public static class State {
        public boolean active;
    }

    public static class Logger {
        public final List<String> lines = new ArrayList<>();
        public int flushes;

        public void log(int level, int kind, String message, boolean toConsole) {
            lines.add(message);
        }

        public void write(int level, int kind, String message, boolean toConsole) {
            lines.add(message);
        }

        public void flush() {
            flushes++;
        }
    }

    public static class Storage {
        public Object rootPath = "";
        public int checks;

        public void checkStorage() {
            checks++;
        }
    }

    public static class DeviceInfo {
        public JsonMap toJson() {
            JsonMap info = new JsonMap();
            valvovia.core.JsonHelper.putString(info, "os_version", android.os.Build.VERSION.RELEASE);
            return info;
        }
    }
}
