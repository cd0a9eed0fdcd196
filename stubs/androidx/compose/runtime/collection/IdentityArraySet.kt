// Stand-in for Compose runtime's IdentityArraySet (gone from the served runtime 1.8.2): a set that compares its
// values by identity and keeps them in the order they came.
package androidx.compose.runtime.collection

class IdentityArraySet<T : Any> {
    private val values = ArrayList<T>()

    val size: Int get() = values.size

    operator fun get(index: Int): T = values[index]

    /** Adds the value unless this very object is already here; true when it was added */
    fun add(value: T): Boolean = values.none { it === value } && values.add(value)
}
