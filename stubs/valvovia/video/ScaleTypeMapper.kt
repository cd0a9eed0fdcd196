// Stand-in for a DivKit video internal renamed into valvovia: the scale type of the video's surface for each div video
// scale (fill crops, no scale centres, fit fits inside).
package valvovia.video

import android.widget.ImageView

class ScaleTypeMapper {
    var scaleType: ImageView.ScaleType = fitScaleType

    companion object {
        @JvmField val fillScaleType = ImageView.ScaleType.CENTER_CROP
        @JvmField val noScaleType = ImageView.ScaleType.CENTER
        @JvmField val fitScaleType = ImageView.ScaleType.FIT_CENTER
    }
}
