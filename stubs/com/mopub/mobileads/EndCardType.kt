// Stand-in for the MoPub SDK's end card type (ad service): what follows the video, by the companion
// resource's type.
package com.mopub.mobileads

enum class EndCardType {
    INTERACTIVE, STATIC, NONE;

    companion object {
        fun fromVastResourceType(type: VastResource.Type?): EndCardType = when (type) {
            VastResource.Type.HTML_RESOURCE, VastResource.Type.IFRAME_RESOURCE -> INTERACTIVE
            VastResource.Type.STATIC_RESOURCE, VastResource.Type.BLURRED_LAST_FRAME -> STATIC
            null -> NONE
        }
    }
}
