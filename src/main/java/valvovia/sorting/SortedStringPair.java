/*
 * Orders pairs by name, then by tag. The version takes no part in ordering, equality or hashing.
 */
package valvovia.sorting;

public final class SortedStringPair implements Comparable {
    public final String name;
    public final String tag;
    public final int version;

    public SortedStringPair(String name, int version, String tag) {
        this.name = name;
        this.version = version;
        this.tag = tag;
    }

    /**
     * Example: ("a", 1, "x") and ("a", 2, "x") compare as 0 and so are equal. A null name or tag
     * throws NullPointerException.
     */
    public int compareTo(Object other) {
        SortedStringPair pair = (SortedStringPair) other;
        int byName = this.name.compareTo(pair.name);
        if (byName == 0) {
            return this.tag.compareTo(pair.tag);
        }
        return byName;
    }

    public boolean equals(Object other) {
        if (!(other instanceof SortedStringPair) || compareTo((SortedStringPair) other) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // XOR of the same two fields that equals uses, so equal pairs produce the same hash.
        return this.name.hashCode() ^ this.tag.hashCode();
    }
}
