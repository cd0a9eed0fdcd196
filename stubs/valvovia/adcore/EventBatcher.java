// Stand-in for the AdColony SDK's event report batcher (renamed into valvovia): its pending events, batch header
// and uploader; a batch is serialized as a JSON array behind the header.
package valvovia.adcore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import valvovia.reporting.BatchHeader;
import valvovia.uploading.ReportUploader;

public class EventBatcher {
    public final List pendingEvents = new ArrayList();
    public final Object header;
    public final Object uploader;

    public EventBatcher(BatchHeader header, ReportUploader uploader) {
        this.header = header;
        this.uploader = uploader;
    }

    public String serialize(BatchHeader header, ArrayList events) throws JSONException {
        JSONObject batch = new JSONObject();
        batch.put("index", header.index);
        batch.put("events", new JSONArray(events));
        return batch.toString();
    }
}
