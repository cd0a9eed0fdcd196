// Stand-in for DivKit's DivImageDownloadCallback (DivKit is not on Maven Central): the callback of an image load.
package com.yandex.div.core.images;

public abstract class DivImageDownloadCallback {
}
