// Stand-in for the MoPub SDK's q_2 (an obfuscated internal): wraps an XML node.
package com.mopub.mobileads;

import org.w3c.dom.Node;

public class q_2 {
    public final Node node;

    public q_2(Node node) {
        this.node = node;
    }
}
