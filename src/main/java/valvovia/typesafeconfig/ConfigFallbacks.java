/*
 * Static helper that forwards to Config.withFallback and returns the merged result, typed only as
 * ConfigMergeable.
 */
package valvovia.typesafeconfig;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigMergeable;

public abstract class ConfigFallbacks {
    public static ConfigMergeable withFallback(Config config, ConfigMergeable configMergeable) {
        return config.withFallback(configMergeable);
    }
}
