// Stand-in for DivKit's DivFrameLayout: a div container with a border; its animations are those of
// its children.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.BaseDivViewExtensionsKt;

import kotlin.Unit;

public class DivFrameLayout extends FrameLayout implements DivBorderSupports, DivAnimator {
    private DivBorderDrawer borderDrawer;

    public DivFrameLayout(Context context) {
        super(context);
    }

    @Override
    public DivBorderDrawer getDivBorderDrawer() {
        return borderDrawer;
    }

    /** Makes the drawer on the first call; a radius in px, a stroke color of 0 for none. */
    public DivBorderDrawer setBorder(float cornerRadiusPx, int strokeColor) {
        if (borderDrawer == null) {
            borderDrawer = new DivBorderDrawer(this);
        }
        borderDrawer.setBorder(cornerRadiusPx, strokeColor);
        return borderDrawer;
    }

    /** Takes the corner radius, in dp, from a div variable until the view is detached. */
    public void bindBorder(Div2View root, String radiusVariable, int strokeColor) {
        DivBorderDrawer drawer = setBorder(0, strokeColor);
        drawer.addSubscription(root.observe(radiusVariable, radius -> {
            drawer.setBorder(BaseDivViewExtensionsKt.dpToPxF(radius, drawer.getDisplayMetrics()), strokeColor);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        onBoundsChanged(w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (borderDrawer == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int count = canvas.save();
        borderDrawer.clipChildren(canvas);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
        borderDrawer.drawBorder(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseBorderDrawer();
    }
}
