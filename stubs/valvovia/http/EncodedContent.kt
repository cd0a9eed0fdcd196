// Stand-ins for Ktor's content encoding internals (renamed into valvovia): content with the encoding that compresses
// it, and the filter that drops the headers that the encoding makes wrong.
package valvovia.http

import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent

class EncodedContent(val content: OutgoingContent, val encoding: String?)

object HeaderFilter {
    /** An encoded body has another length: the original Content-Length goes */
    @JvmField
    val filter: (String, String) -> Boolean = { name, _ -> !name.equals(HttpHeaders.ContentLength, ignoreCase = true) }
}
