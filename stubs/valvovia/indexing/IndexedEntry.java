// Stand-in for a library's indexed entry (renamed into valvovia): sorted by its index.
package valvovia.indexing;

public class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
