// Stand-in for the AdColony SDK's JSON helpers (renamed into valvovia): typed puts and list reads.
package valvovia.core;

import org.json.JSONArray;
import org.json.JSONException;

import valvovia.adsdk.JsonList;
import valvovia.shared.JsonMap;

public class JsonHelper {
    static void put(JsonMap map, String key, Object value) {
        try {
            map.json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void putBoolean(JsonMap map, String key, boolean value) {
        put(map, key, value);
    }

    public static void putInt(int value, String key, JsonMap map) {
        put(map, key, value);
    }

    public static void putString(JsonMap map, String key, String value) {
        put(map, key, value);
    }

    public static void putObject(JsonMap map, String key, JsonMap value) {
        put(map, key, value.json);
    }

    public static void putList(JsonMap map, String key, JsonList value) {
        put(map, key, value.array);
    }

    public static JsonList getList(JsonMap map, String key) {
        JSONArray array = map.json.optJSONArray(key);
        return array == null ? new JsonList() : new JsonList(array);
    }
}
