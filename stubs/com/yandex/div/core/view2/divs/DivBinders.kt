// Stand-ins for DivKit's base, image binders and visibility-aware adapter (DivKit is not on Maven Central): the
// accessibility state description and the image scale that they apply to a view, and the items' visibilities.
package com.yandex.div.core.view2.divs

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div2.DivImageScale
import com.yandex.div2.DivVisibility

open class DivBaseBinder {
    fun applyAccessibilityStateDescription(view: View, description: String) {
        ViewCompat.setStateDescription(view, description)
    }
}

class DivImageBinder {
    fun applyImageScale(view: DivImageView, scale: DivImageScale) {
        view.imageView.scaleType = when (scale) {
            DivImageScale.FILL -> ImageView.ScaleType.CENTER_CROP
            DivImageScale.NO_SCALE -> ImageView.ScaleType.CENTER
            DivImageScale.FIT -> ImageView.ScaleType.FIT_CENTER
            DivImageScale.STRETCH -> ImageView.ScaleType.FIT_XY
        }
    }
}

open class VisibilityAwareAdapter {
    val visibilities = HashMap<Int, DivVisibility>()

    fun updateItemVisibility(index: Int, visibility: DivVisibility) {
        visibilities[index] = visibility
    }
}
