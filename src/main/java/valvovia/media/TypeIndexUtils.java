/*
 * Small static helpers: a null assertion, a decrement that rejects zero, and copying a prefix of
 * the sequence 1 to 17.
 */
package valvovia.media;

public abstract class TypeIndexUtils {
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static int decrementNonZero(int value) {
        if (value != 0) {
            return value - 1;
        }
        // Zero ends in NullPointerException from throw null; e.g. 5 returns 4.
        throw null;
    }

    /**
     * count must be 0 to 17: copyPrefix(3) gives {1, 2, 3}; larger counts throw
     * IndexOutOfBoundsException, negative ones NegativeArraySizeException.
     */
    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(SEQUENCE, 0, result, 0, count);
        return result;
    }
}
