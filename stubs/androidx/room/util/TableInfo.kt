// Small replacement for Room's androidx.room.util.TableInfo: a table's name and columns, as Room
// prints them when a schema differs from the expected one.
package androidx.room.util

class TableInfo(val name: String, val columns: List<String>) {
    override fun toString() = "TableInfo{name='$name', columns=$columns}"
}
