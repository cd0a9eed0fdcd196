// Stand-in for the transport runtime's CCT backend request (renamed into valvovia).
package valvovia.kf;

import java.net.URL;

public class CctRequest {
    public final URL url;
    public final Object logRequest;
    public final String apiKey;

    public CctRequest(URL url, Object logRequest, String apiKey) {
        this.url = url;
        this.logRequest = logRequest;
        this.apiKey = apiKey;
    }
}
