// Stand-in for the AdColony SDK's report uploader (renamed into valvovia; ad service, nothing is sent): keeps the
// payloads it is handed.
package valvovia.uploading;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReportUploader {
    public final List<String> uploaded = new ArrayList<>();

    public void upload(String payload) throws IOException {
        uploaded.add(payload);
    }
}
