// Stand-in for DivKit's LoadableImage: an image view that a div image loader fills.
package com.yandex.div.core.view2.divs.widgets;

import valvovia.divwidgets.LoadableImageUtils;

public interface LoadableImage {
    default boolean isImagePreview() {
        return LoadableImageUtils.isPreviewShown(this);
    }

    default boolean isImagePlaceholder() {
        return LoadableImageUtils.isPlaceholderShown(this);
    }
}
