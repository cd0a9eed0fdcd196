// Stand-in for a library's ordered entry (renamed into valvovia): sorted by its order.
package valvovia.recycler;

public class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
