// Stand-in for the AdColony SDK's JSON array wrapper (renamed into valvovia).
package valvovia.adsdk;

import org.json.JSONArray;

import valvovia.shared.JsonMap;

public class JsonList {
    public final JSONArray array;

    public JsonList() {
        this(new JSONArray());
    }

    public JsonList(JSONArray array) {
        this.array = array;
    }

    public void add(JsonMap map) {
        array.put(map.json);
    }
}
