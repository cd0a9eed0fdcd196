// Stand-in for DivKit's DivBorderDrawer: clips a div view to its rounded corners, strokes its border
// and draws its shadow.
package com.yandex.div.core.view2.divs.widgets;

import android.graphics.Canvas;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.View;

import com.yandex.div.core.Disposable;
import com.yandex.div.internal.core.ExpressionSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valvovia.divwidgets.BorderPaintParams;
import valvovia.divwidgets.RoundRectPathBuilder;
import valvovia.divwidgets.ShadowParams;

public class DivBorderDrawer implements ExpressionSubscriber {
    public final View view;
    public final BorderPaintParams borderParams;
    public final ShadowParams shadowParams;
    public final RoundRectPathBuilder clipParams;
    private final List<Disposable> subscriptions = new ArrayList<>();
    private float cornerRadius;
    private boolean hasStroke;

    public DivBorderDrawer(View view) {
        this.view = view;
        borderParams = new BorderPaintParams(this);
        shadowParams = new ShadowParams(this);
        clipParams = new RoundRectPathBuilder(this);
    }

    public DisplayMetrics getDisplayMetrics() {
        return view.getResources().getDisplayMetrics();
    }

    @Override
    public List<Disposable> getSubscriptions() {
        return subscriptions;
    }

    /** A radius given in px; a stroke color of 0 draws no stroke. */
    public void setBorder(float cornerRadiusPx, int strokeColor) {
        cornerRadius = cornerRadiusPx;
        hasStroke = strokeColor != 0;
        borderParams.strokePaint.setColor(strokeColor);
        // The stroke is always the thin width, whatever the border; DivKit's drawer uses the
        // stroke width the div sets.
        borderParams.strokePaint.setStrokeWidth(borderParams.thinStrokeWidth);
        invalidateBorder();
    }

    public void invalidateBorder() {
        float[] radii = new float[8];
        // Every corner gets the same radius; DivKit's drawer takes each corner's radius from the
        // div border.
        Arrays.fill(radii, Math.max(0f, cornerRadius));
        try {
            clipParams.buildRoundRectPath(radii);
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        float inset = borderParams.thinStrokeWidth / 2;
        borderParams.borderRect.set(inset, inset, view.getWidth() - inset, view.getHeight() - inset);
        borderParams.borderPath.reset();
        borderParams.borderPath.addRoundRect(borderParams.borderRect, radii, Path.Direction.CW);
        shadowParams.shadowBounds.set(0, 0, view.getWidth(), view.getHeight());
        shadowParams.shadowOffset = shadowParams.currentElevation * shadowParams.shadowScale;
        borderParams.dirty = false;
        view.invalidate();
    }

    public void onBoundsChanged(int width, int height) {
        invalidateBorder();
    }

    /** Draws the shadow below the view and clips what follows to the rounded rectangle. */
    public void clipChildren(Canvas canvas) {
        shadowParams.shadowPaint.setColor(shadowParams.shadowColor);
        shadowParams.shadowPaint.setAlpha((int) (shadowParams.shadowAlpha * 255));
        canvas.save();
        canvas.translate(0, shadowParams.shadowOffset);
        canvas.drawPath(clipParams.path, shadowParams.shadowPaint);
        canvas.restore();
        canvas.clipPath(clipParams.path);
    }

    public void drawBorder(Canvas canvas) {
        if (hasStroke) {
            canvas.drawPath(borderParams.borderPath, borderParams.strokePaint);
        }
    }
}
