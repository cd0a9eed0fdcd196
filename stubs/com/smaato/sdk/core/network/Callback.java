// Stand-in for the Smaato SDK's network callback (an ad service).
package com.smaato.sdk.core.network;

import java.io.IOException;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException exception);
}
