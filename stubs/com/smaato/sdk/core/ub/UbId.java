// Stand-in for the Smaato SDK's UbId: a session id with its ad space id.
package com.smaato.sdk.core.ub;

public abstract class UbId {
    public abstract String sessionId();

    public abstract String adSpaceId();
}
