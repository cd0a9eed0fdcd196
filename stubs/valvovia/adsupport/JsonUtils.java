// Stand-in for the AdColony SDK's JSON helpers under another renamed name: puts a string or a map into a map.
package valvovia.adsupport;

import org.json.JSONException;

import valvovia.shared.JsonMap;

public class JsonUtils {
    public static boolean putString(JsonMap map, String key, String value) {
        try {
            map.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putJson(JsonMap map, String key, JsonMap value) {
        try {
            map.json.put(key, value.json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
