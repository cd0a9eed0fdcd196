// Stand-ins for foundation's bring-into-view requester internals (renamed into valvovia): the pending requests of a
// requester, and a request for an area.
package valvovia.relocation

import androidx.compose.ui.geometry.Rect

class BringIntoViewRequest(val rect: Rect?)

open class BringIntoViewHolder {
    val requests: MutableList<BringIntoViewRequest> = ArrayList()
}
