/*
 * Subclass of q_2 that only forwards a DOM Node to its constructor.
 */
package valvovia.adcallbacks;

import com.mopub.mobileads.q_2;

import org.w3c.dom.Node;

public final class XmlNodeWrapper extends q_2 {
    public XmlNodeWrapper(Node node) {
        super(node);
    }
}
