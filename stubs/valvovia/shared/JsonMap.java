// Stand-in for the AdColony SDK's JSON object wrapper (renamed into valvovia): a JSONObject whose getters default.
package valvovia.shared;

import org.json.JSONObject;

public class JsonMap {
    public final JSONObject json;

    public JsonMap() {
        this(new JSONObject());
    }

    public JsonMap(JSONObject json) {
        this.json = json;
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public JsonMap getObject(String key) {
        org.json.JSONObject value = json.optJSONObject(key);
        return value == null ? new JsonMap() : new JsonMap(value);
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
