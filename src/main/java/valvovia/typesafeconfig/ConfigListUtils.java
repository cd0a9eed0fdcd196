/*
 * Static helpers that forward to a ConfigList: one unwraps it into plain Java values, and the
 * other returns the list with the given origin.
 */
package valvovia.typesafeconfig;

import com.typesafe.config.ConfigList;
import com.typesafe.config.ConfigOrigin;
import com.typesafe.config.ConfigValue;

public abstract class ConfigListUtils {
    public static Object unwrapped(ConfigList configList) {
        return configList.unwrapped();
    }

    public static ConfigValue withOrigin(ConfigList configList, ConfigOrigin configOrigin) {
        return configList.withOrigin(configOrigin);
    }
}
