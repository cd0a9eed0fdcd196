// Small replacement for Room 2.7's RoomDatabase and its builder, over Android's own SQLite
// (android.database.sqlite): one database per instance, real statements and nested transactions,
// and an InvalidationTracker told of every table that a statement writes.
package androidx.room

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.ConnectionPoolImpl
import androidx.sqlite.SQLiteStatement
import valvovia.dispatch.ThunkFunction
import kotlin.reflect.KClass

abstract class RoomDatabase {
    internal lateinit var sqlite: SQLiteDatabase
    private val pool = ConnectionPoolImpl(this)
    private val typeConverters = HashMap<KClass<*>, Any>()
    val invalidationTracker = InvalidationTracker(this)

    /** Creates the tables of the database (if missing); it runs once when the database opens. */
    protected abstract fun createAllTables(connection: SQLiteConnection)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getTypeConverter(klass: KClass<T>): T? = typeConverters[klass] as T?

    fun runInTransaction(body: Runnable) {
        perform(true, ThunkFunction({ body.run() }, 1))
    }

    fun close() = sqlite.close()

    /**
     * Runs [block] on this thread, on the pool's reader connection when [isReadOnly], else on its writer; in a
     * transaction it commits only when [block] returns.
     */
    internal fun <R> perform(inTransaction: Boolean, block: (SQLiteConnection) -> R, isReadOnly: Boolean = false): R {
        if (!inTransaction) return pool.useConnection(isReadOnly, block)
        sqlite.beginTransaction()
        try {
            return pool.useConnection(isReadOnly, block).also { sqlite.setTransactionSuccessful() }
        } finally {
            sqlite.endTransaction()
            if (!sqlite.inTransaction()) invalidationTracker.notifyWritten()
        }
    }

    companion object {
        /** A transaction's body that takes no connection: it runs [body]. */
        @JvmStatic
        fun a(body: () -> Any?, connection: SQLiteConnection): Any? = body()
    }

    /** Opens the database file [name] in the app's database folder, or a memory one for null. */
    class Builder<T : RoomDatabase> internal constructor(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        private val converters = ArrayList<Any>()

        fun addTypeConverter(typeConverter: Any): Builder<T> = apply { converters.add(typeConverter) }

        fun build(): T {
            val db = klass.getDeclaredConstructor().newInstance()
            db.sqlite = if (name == null) SQLiteDatabase.create(null)
                else context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)
            converters.forEach { db.typeConverters[it::class] = it }
            db.perform(true, { db.createAllTables(it) })
            return db
        }
    }
}

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String) =
        RoomDatabase.Builder(context, klass, name)

    @JvmStatic
    fun <T : RoomDatabase> inMemoryDatabaseBuilder(context: Context, klass: Class<T>) =
        RoomDatabase.Builder(context, klass, null)
}

/** A connection to the database; a read-only one refuses the statements that write. */
internal class FrameworkConnection(private val db: RoomDatabase, private val readOnly: Boolean) : SQLiteConnection {
    override fun prepare(sql: String): SQLiteStatement = FrameworkStatement(db, sql, readOnly)
    override fun close() {}
}

/** A query steps through a cursor; any other statement runs once per step. */
internal class FrameworkStatement(private val db: RoomDatabase, private val sql: String, private val readOnly: Boolean) : SQLiteStatement {
    private val args = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private val isQuery = sql.trimStart().let { s ->
        listOf("SELECT", "WITH", "PRAGMA").any { s.startsWith(it, ignoreCase = true) }
    }

    private fun bind(index: Int, value: Any?) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    override fun bindLong(index: Int, value: Long) = bind(index, value)
    override fun bindText(index: Int, value: String) = bind(index, value)
    override fun bindNull(index: Int) = bind(index, null)

    private fun cursor(): Cursor = cursor ?: db.sqlite.rawQueryWithFactory({ _, driver, table, query ->
        args.forEachIndexed { i, v ->
            when (v) {
                null -> query.bindNull(i + 1)
                is Long -> query.bindLong(i + 1, v)
                else -> query.bindString(i + 1, v as String)
            }
        }
        SQLiteCursor(driver, table, query)
    }, sql, null, "").also { cursor = it }

    override fun step(): Boolean {
        if (isQuery) return cursor().moveToNext()
        if (readOnly) throw SQLiteReadOnlyDatabaseException("attempt to write on a read-only connection: $sql")
        db.sqlite.execSQL(sql, args.toTypedArray())
        db.invalidationTracker.noteWrite(sql)
        if (!db.sqlite.inTransaction()) db.invalidationTracker.notifyWritten()
        return false
    }

    override fun getLong(index: Int): Long = cursor().getLong(index)
    override fun getText(index: Int): String = cursor().getString(index)
    override fun isNull(index: Int): Boolean = cursor().isNull(index)
    override fun getColumnCount(): Int = cursor().columnCount
    override fun getColumnName(index: Int): String = cursor().getColumnName(index)

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    override fun close() = reset()
}
