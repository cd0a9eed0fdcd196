// Stand-in for the AdColony SDK's system module (obfuscated x; an ad service): registers its message handlers.
package com.adcolony.sdk;

public interface x_2 {
    void registerBridgeHandlers();
}
