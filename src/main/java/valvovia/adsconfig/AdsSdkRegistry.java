/*
 * Static state shared by all code: a default SdkMode and three mutable raw ArrayLists, with one
 * instance of each for the process.
 */
package valvovia.adsconfig;

import java.util.ArrayList;

import nsk.ads.sdk.library.configurator.enums.SdkMode;

public abstract class AdsSdkRegistry {
    public static final SdkMode defaultMode = SdkMode.DEFAULT;
    public static final ArrayList registeredAdapters = new ArrayList();
    public static final ArrayList pendingRequests = new ArrayList();
    public static final ArrayList eventQueue = new ArrayList();
}
