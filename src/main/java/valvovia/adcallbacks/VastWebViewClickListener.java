/*
 * Single-method callback interface whose implementers supply onVastWebViewClick, which takes no
 * arguments and returns nothing.
 */
package valvovia.adcallbacks;

public interface VastWebViewClickListener {
    void onVastWebViewClick();
}
