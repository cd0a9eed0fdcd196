// Stand-in for RecyclerView's prefetch task (renamed into valvovia): the list it prefetches for, whether it is urgent, the list's speed and the distance to the item.
package valvovia.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ViewSortKey {
    public RecyclerView recyclerView;
    public boolean prioritized;
    public int rank;
    public int distance;
}
