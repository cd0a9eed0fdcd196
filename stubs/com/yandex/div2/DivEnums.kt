// Stand-ins for DivKit's div2 enums (DivKit is not on Maven Central): an image's and a video's scale, a div's
// visibility.
package com.yandex.div2

enum class DivImageScale { FILL, NO_SCALE, FIT, STRETCH }

enum class DivVideoScale { FILL, NO_SCALE, FIT }

enum class DivVisibility { VISIBLE, INVISIBLE, GONE }
