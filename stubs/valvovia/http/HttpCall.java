// Stand-in for Retrofit's executor callback call (a renamed library internal): a call that hands each of its steps
// to the call it wraps (the delegate).
package valvovia.http;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpCall implements Call {
    public final Call delegate;

    public HttpCall(Call delegate) {
        this.delegate = delegate;
    }

    @Override public Response execute() throws IOException { return delegate.execute(); }
    @Override public void enqueue(Callback callback) { delegate.enqueue(callback); }
    @Override public boolean isExecuted() { return delegate.isExecuted(); }
    @Override public void cancel() { delegate.cancel(); }
    @Override public boolean isCanceled() { return delegate.isCanceled(); }
    @Override public Call clone() { return new HttpCall(delegate.clone()); }
    @Override public Request request() { return delegate.request(); }
    @Override public Timeout timeout() { return delegate.timeout(); }
}
