// Stand-in for DivKit's DivImageView: shows a loaded image in a view that never scrolls its parents;
// an animated image runs with its div.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.yandex.div.core.images.LoadReference;

import java.util.ArrayList;
import java.util.List;

import valvovia.divimages.NoScrollImageView;

public class DivImageView extends FrameLayout implements LoadableImage, DivAnimator {
    public final NoScrollImageView imageView;
    private final List<LoadReference> loadingTasks = new ArrayList<>();

    public DivImageView(Context context) {
        super(context);
        imageView = new NoScrollImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public List<LoadReference> getLoadingTasks() {
        return loadingTasks;
    }

    public void onImageLoaded(Drawable image) {
        imageView.setImageDrawable(image);
    }

    /** A preview shows only while the view holds no loaded image. */
    public boolean onPreviewLoaded(Drawable preview) {
        if (imageView.getDrawable() != null && !isImagePreview() && !isImagePlaceholder()) {
            return false;
        }
        imageView.setImageDrawable(preview);
        return true;
    }

    @Override
    public void startDivAnimation() {
        if (imageView.getDrawable() instanceof Animatable) {
            ((Animatable) imageView.getDrawable()).start();
        }
    }

    @Override
    public void stopDivAnimation() {
        if (imageView.getDrawable() instanceof Animatable) {
            ((Animatable) imageView.getDrawable()).stop();
        }
    }
}
