// Stand-in for the transport runtime's CCT backend response (renamed into valvovia).
package valvovia.kf;

import java.net.URL;

public class CctResponse {
    public final URL redirectUrl;

    public CctResponse(URL redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
