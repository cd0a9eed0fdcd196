package valvovia.interpolator;

import android.view.animation.Interpolator;

import valvovia.easing.Easing;
import valvovia.textutil.TextHelpers;

/**
 * Interpolator over evenly spaced samples from 0 to 1. values needs at least two entries: with
 * one, the step becomes infinite and the segment index becomes -1.
 */
public abstract class LookupInterpolator implements Interpolator {

    private final float[] mValues;

    private final float mStepSize;

    public LookupInterpolator(float[] values) {
        this.mValues = values;
        this.mStepSize = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.mValues;
        // With 5 values and input 0.6, this is (int)(4 * 0.6) = 2, so the result blends values[2]
        // and values[3].
        int segment = (int) (((float) (values.length - 1)) * input);
        // The clamp keeps index + 1 a valid index even if rounding pushes the product up to the last
        // index.
        int index = Math.min(segment, values.length - 2);
        float stepSize = this.mStepSize;
        // Position of the input inside the current table segment.
        float fraction = Easing.segmentFraction(index, stepSize, input, stepSize);
        float start = values[index];
        return TextHelpers.scaleAndOffset(values[index + 1], start, fraction, start);
    }
}
