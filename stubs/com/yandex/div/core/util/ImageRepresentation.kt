// Stand-in for DivKit's ImageRepresentation (DivKit is not on Maven Central): a loaded image, as a bitmap or a drawable.
package com.yandex.div.core.util

import android.graphics.drawable.Drawable

class ImageRepresentation(val drawable: Drawable)
