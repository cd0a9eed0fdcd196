// Stand-in for the Smaato SDK's ad markup: the markup and when it expires.
package com.smaato.sdk.core.ub;

public class AdMarkup {
    public final String markup;
    public final long expiresAt;

    public AdMarkup(String markup, long expiresAt) {
        this.markup = markup;
        this.expiresAt = expiresAt;
    }
}
