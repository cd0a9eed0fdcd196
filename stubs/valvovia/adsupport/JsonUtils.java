// Stand-in for the AdColony SDK's JSON helper under a second renamed name: the same steps as valvovia.core's.
package valvovia.adsupport;

import valvovia.core.JsonHelper;
import valvovia.shared.JsonMap;

public class JsonUtils {
    public static void putString(JsonMap map, String key, String value) {
        JsonHelper.putString(map, key, value);
    }
}
