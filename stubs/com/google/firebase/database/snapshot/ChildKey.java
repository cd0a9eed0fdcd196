// Stand-in for the Firebase Realtime Database's child key (Firebase Database is not served): keys
// that are 32-bit integers come first in numeric order, the others after them in text order.
package com.google.firebase.database.snapshot;

public final class ChildKey implements Comparable<ChildKey> {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }

    private Integer intValue() {
        try {
            return key.equals(String.valueOf(Integer.parseInt(key))) ? Integer.parseInt(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int compareTo(ChildKey other) {
        Integer mine = intValue();
        Integer theirs = other.intValue();
        if (mine != null && theirs != null) {
            return Integer.compare(mine, theirs);
        }
        if (mine != null || theirs != null) {
            return mine != null ? -1 : 1;
        }
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && ((ChildKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ChildKey(\"" + key + "\")";
    }
}
