package valvovia.splitting

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.base.Splitter

/**
 * The parts of a text between the separators that the source names. Kind 1: the separator is the
 * source's type string.
 */
class SplitIterator(
    val source: SplitterSource,
    val splitter: Splitter,
    val text: CharSequence,
    val kind: Int,
) : AbstractIterator<String>() {
    private val separator = (source as RewardItem).type
    private var offset = 0

    override fun computeNext() {
        if (offset > text.length) return done()
        val end = if (separator.isEmpty()) -1 else text.indexOf(separator, offset)
        if (end < 0) {
            setNext(text.substring(offset))
            offset = text.length + 1
        } else {
            setNext(text.substring(offset, end))
            offset = end + separator.length
        }
    }
}
