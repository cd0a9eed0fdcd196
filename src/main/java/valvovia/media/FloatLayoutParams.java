/*
 * Layout parameters that carry a child's position and size as four fractional values alongside the
 * standard width and height.
 */
package valvovia.media;

import android.view.ViewGroup;

public final class FloatLayoutParams extends ViewGroup.LayoutParams {
    public float percentHeight;
    public float percentWidth;
    public float percentX;
    public float percentY;

    /**
     * Both standard dimensions are set to MATCH_PARENT, and the four fractional fields hold the
     * placement.
     */
    public FloatLayoutParams(float percentX, float percentY, float percentWidth, float percentHeight) {
        super(MATCH_PARENT, MATCH_PARENT);
        this.percentX = percentX;
        this.percentY = percentY;
        this.percentWidth = percentWidth;
        this.percentHeight = percentHeight;
    }

    /**
     * Leaves all four fractional fields at 0.
     */
    public FloatLayoutParams(int width, int height) {
        super(width, height);
    }
}
