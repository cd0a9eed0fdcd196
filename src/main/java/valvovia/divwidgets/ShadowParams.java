/*
 * Holds shadow drawing settings for one border drawer: elevation read from the
 * div_shadow_elevation dimension resource, with black color, 0.14 alpha and 0.5 scale as defaults.
 */
package valvovia.divwidgets;

import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;

import com.yandex.div.R;
import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer;

public final class ShadowParams {
    public final DivBorderDrawer borderDrawer;
    public final float shadowElevation;
    public final Paint shadowPaint;
    public final Rect shadowBounds;
    /**
     * Starts equal to the resource elevation; shadowOffset starts at 0 and shadowPatch at null.
     */
    public float currentElevation;
    public int shadowColor;
    public float shadowAlpha;
    public float shadowScale;
    public float shadowOffset;
    public NinePatch shadowPatch;

    public ShadowParams(DivBorderDrawer drawer) {
        borderDrawer = drawer;
        shadowElevation = this.borderDrawer.view.getContext().getResources().getDimension(R.dimen.div_shadow_elevation);
        currentElevation = this.shadowElevation;
        shadowColor = Color.BLACK;
        shadowAlpha = 0.14f;
        shadowPaint = new Paint();
        shadowBounds = new Rect();
        shadowScale = 0.5f;
    }
}
