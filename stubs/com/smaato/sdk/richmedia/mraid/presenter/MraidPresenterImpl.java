// Stand-in for the Smaato SDK's MraidPresenterImpl: its internal handler j hands the flag to the consumer.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;

public class MraidPresenterImpl {
    public static void j(Boolean flag, Consumer consumer) {
        consumer.accept(flag);
    }
}
