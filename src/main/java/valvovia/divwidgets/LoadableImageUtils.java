/*
 * Both checks ignore the image and always return false, for preview and placeholder alike.
 */
package valvovia.divwidgets;

import com.yandex.div.core.view2.divs.widgets.LoadableImage;

public abstract class LoadableImageUtils {
    public static boolean isPreviewShown(LoadableImage image) {
        return false;
    }

    public static boolean isPlaceholderShown(LoadableImage image) {
        return false;
    }
}
