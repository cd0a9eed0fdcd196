/*
 * Writes the playlist's category list into the categories table for CategoryDao, blocking on a
 * writable Room transaction. insert hands the DAO and the list to a CallbackDispatcher, and
 * writeCategoryList runs the insert adapter over the list on the connection it is given.
 */
package alnera.ru.storage.database.dao.playlist.category

import alnera.ru.domain.models.playlist.CategoriesData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import valvovia.functions.CallbackDispatcher

/** Room DAO for the categories table; its write runs through CallbackDispatcher. */
class CategoryDao_Impl(private val __db: RoomDatabase) : CategoryDao {
    private val __insertAdapter = object : EntityInsertAdapter<CategoriesData>() {
        // Six placeholders are bound in column order, with id and sort widened to Long; a row that
        // clashes on a key or unique column is replaced.
        override fun createQuery() = "INSERT OR REPLACE INTO `categories` (`id`,`identifier`,`ru_name`,`en_name`,`sort`,`type`) VALUES (?,?,?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: CategoriesData) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.identifier)
            statement.bindText(3, entity.ruName)
            statement.bindText(4, entity.enName)
            statement.bindLong(5, entity.sort.toLong())
            statement.bindText(6, entity.type)
        }
    }

    override fun insert(categories: List<CategoriesData>) {
        performBlocking(__db, false, true, CallbackDispatcher(this, categories, 21))
    }

    companion object {
        @JvmStatic
        fun writeCategoryList(_dao: CategoryDao_Impl, categories: List<CategoriesData>, _connection: SQLiteConnection): Any {
            // One adapter call writes every entry on this connection; an empty list writes
            // nothing.
            _dao.__insertAdapter.insert(_connection, categories)
            return Unit
        }
    }
}
