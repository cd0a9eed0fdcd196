// Stand-in for a library's hash table of registry entries (a library internal renamed into valvovia).
package valvovia.registry;

import valvovia.table.Bucket;

public final class BucketTable {
    public final Bucket[] buckets;

    public BucketTable(Bucket[] buckets) {
        this.buckets = buckets;
    }
}
