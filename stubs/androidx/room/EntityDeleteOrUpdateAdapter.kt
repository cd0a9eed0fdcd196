// Small replacement for Room 2.7's EntityDeleteOrUpdateAdapter: runs the generated DELETE (or
// UPDATE) once per entity and counts the rows it changed.
package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class EntityDeleteOrUpdateAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SQLiteStatement, entity: T)

    fun handle(connection: SQLiteConnection, entity: T?): Int = handleMultiple(connection, listOf(entity))

    fun handleMultiple(connection: SQLiteConnection, entities: Iterable<T?>?): Int {
        if (entities == null) return 0
        var changed = 0
        connection.prepare(createQuery()).use { statement ->
            for (entity in entities) {
                if (entity == null) continue
                bind(statement, entity)
                statement.step()
                statement.reset()
                changed += connection.prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
            }
        }
        return changed
    }
}
