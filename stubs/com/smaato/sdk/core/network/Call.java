// Stand-in for the Smaato SDK's network call (an ad service).
package com.smaato.sdk.core.network;

public interface Call {
    Response execute() throws Exception;
}
