/*
 * Static helper that forwards to ConfigValue.withFallback and returns the merged result as
 * ConfigMergeable.
 */
package valvovia.typesafeconfig;

import com.typesafe.config.ConfigMergeable;
import com.typesafe.config.ConfigValue;

public abstract class ConfigValueUtils {
    public static ConfigMergeable withFallback(ConfigValue configValue, ConfigMergeable configMergeable) {
        return configValue.withFallback(configMergeable);
    }
}
