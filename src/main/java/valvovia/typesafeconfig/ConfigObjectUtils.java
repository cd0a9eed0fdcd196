/*
 * Static helpers that forward to ConfigObject methods, so callers can use get, unwrapped,
 * withFallback and withOrigin as plain static calls.
 */
package valvovia.typesafeconfig;

import com.typesafe.config.ConfigMergeable;
import com.typesafe.config.ConfigObject;
import com.typesafe.config.ConfigOrigin;
import com.typesafe.config.ConfigValue;

public abstract class ConfigObjectUtils {
    /**
     * The key is typed Object because this is Map.get, and a key absent from the object gives
     * null.
     */
    public static Object getValue(ConfigObject configObject, Object key) {
        return configObject.get(key);
    }

    public static Object unwrapped(ConfigObject configObject) {
        return configObject.unwrapped();
    }

    /**
     * Both fallback helpers make the same withFallback call and differ only in the declared return
     * type, ConfigMergeable here and ConfigValue below.
     */
    public static ConfigMergeable withFallbackMergeable(ConfigObject configObject, ConfigMergeable configMergeable) {
        return configObject.withFallback(configMergeable);
    }

    public static ConfigValue withFallbackValue(ConfigObject configObject, ConfigMergeable configMergeable) {
        return configObject.withFallback(configMergeable);
    }

    public static ConfigValue withOrigin(ConfigObject configObject, ConfigOrigin configOrigin) {
        return configObject.withOrigin(configOrigin);
    }
}
