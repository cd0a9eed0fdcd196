// Stand-in for Palette's colour box (obfuscated a_2): the box of a colour cut whose volume b() orders the boxes.
package androidx.palette.graphics;

public class a_2 {
    private final int redRange;
    private final int greenRange;
    private final int blueRange;

    public a_2(int redRange, int greenRange, int blueRange) {
        this.redRange = redRange;
        this.greenRange = greenRange;
        this.blueRange = blueRange;
    }

    /** The box's volume in colour space. */
    public int b() {
        return (redRange + 1) * (greenRange + 1) * (blueRange + 1);
    }
}
