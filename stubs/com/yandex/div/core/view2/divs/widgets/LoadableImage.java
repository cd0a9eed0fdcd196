// Stand-in for DivKit's LoadableImage: an image view that a div image loader fills; its pending loads are cancelled
// once one has delivered.
package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.images.LoadReference;

import java.util.List;

import valvovia.divwidgets.LoadableImageUtils;

public interface LoadableImage {
    List<LoadReference> getLoadingTasks();

    default void cleanLoadingTask() {
        for (LoadReference task : getLoadingTasks()) {
            task.cancel();
        }
        getLoadingTasks().clear();
    }

    default boolean isImagePreview() {
        return LoadableImageUtils.isPreviewShown(this);
    }

    default boolean isImagePlaceholder() {
        return LoadableImageUtils.isPlaceholderShown(this);
    }
}
