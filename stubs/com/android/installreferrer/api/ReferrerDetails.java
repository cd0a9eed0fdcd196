// Stand-in for the Play Install Referrer library's ReferrerDetails (not on Maven Central): the install referrer that
// the store reported.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
