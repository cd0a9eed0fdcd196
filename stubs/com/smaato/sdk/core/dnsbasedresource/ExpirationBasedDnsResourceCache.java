// Stand-in for the Smaato SDK's DNS resource cache: an entry is kept while it holds values.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class ExpirationBasedDnsResourceCache {
    public static boolean b(Map entry) {
        return !entry.isEmpty();
    }
}
