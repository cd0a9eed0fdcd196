// Stand-in for Retrofit's executor callback step holder (a renamed library internal): the call it belongs to.
package valvovia.network;

public class CallHolder {
    public final Object call;

    public CallHolder(Object call) {
        this.call = call;
    }
}
