package valvovia.splitting

import com.google.common.base.Splitter

/** Where a splitter's pieces come from: an iterator over the parts of a text. */
interface SplitterSource {
    fun split(splitter: Splitter, charSequence: CharSequence): Iterator<*>
}
