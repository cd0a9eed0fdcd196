// Stand-in for the Smaato SDK's network response (an ad service): a code and a body, closed after use.
package com.smaato.sdk.core.network;

import java.io.Closeable;

public class Response implements Closeable {
    public final int code;
    public final String body;
    public boolean closed;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public void close() {
        closed = true;
    }
}
