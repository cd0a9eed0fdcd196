// Stand-in for the Smaato SDK's network call (a renamed library internal; no network): runs the request step it is
// given.
package valvovia.network;

import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Response;

import java.util.concurrent.Callable;

public class HttpCallWrapper implements Call {
    private final Callable<Response> request;

    public HttpCallWrapper(Callable<Response> request) {
        this.request = request;
    }

    @Override
    public Response execute() throws Exception {
        return request.call();
    }
}
