// Stand-in for the MoPub SDK's companion ad of a VAST response (ad service): its resource.
package com.mopub.mobileads;

public class VastCompanionAdConfig {
    private final VastResource vastResource;

    public VastCompanionAdConfig(VastResource vastResource) {
        this.vastResource = vastResource;
    }

    public VastResource getVastResource() {
        return vastResource;
    }
}
