/*
 * Implements ConfigDao on Room's SQLiteConnection API. The blocking writes share write(), which
 * stores the rows in __pending under the instance lock, runs a writable transaction in which the
 * companion's write functions insert or update __pending, and then resets it. The reads and
 * deletes are built either with performBlocking, which runs on the calling thread, or with
 * deferred RxRoom Single, Flowable and Completable types. The companion's readConfigs, readLongs
 * and execute helpers each prepare a statement, step through it and close it.
 */
package alnera.ru.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import valvovia.datafunctions.ConfigDaoQuery
import valvovia.datafunctions.DaoQueryDispatcher

/**
 * Room DAO for the config table. Its writes run through ConfigDaoQuery, which hands only the DAO on:
 * the rows of the write that runs are held here meanwhile, one write at a time. Its reads and deletes
 * run through DaoQueryDispatcher.
 */
@Suppress("UNCHECKED_CAST")
class ConfigDao_Impl(private val __db: RoomDatabase) : ConfigDao {
    /**
     * Not empty only while write() holds the lock. A companion write function that runs outside
     * write() sees an empty list, and first() then throws NoSuchElementException.
     */
    private var __pending: List<ConfigEntity> = emptyList()

    /**
     * Builds an insert adapter for the given conflict clause: ABORT fails the statement on a
     * duplicate key; REPLACE deletes the clashing row and then inserts.
     */
    private fun insertAdapter(conflict: String) = object : EntityInsertAdapter<ConfigEntity>() {
        override fun createQuery() = "INSERT OR $conflict INTO `config` (`id`,`version`,`timestamp`,`data`) VALUES (?,?,?,?)"
        override fun bind(statement: SQLiteStatement, entity: ConfigEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.version)
            statement.bindLong(3, entity.timestamp)
            statement.bindText(4, entity.data)
        }
    }
    private val __insertAdapterOfConfigEntity = insertAdapter("ABORT")
    private val __replaceAdapterOfConfigEntity = insertAdapter("REPLACE")
    /**
     * id is bound twice: at position 1 it is the new value, at position 5 it picks the row in
     * WHERE.
     */
    private val __updateAdapterOfConfigEntity = object : EntityDeleteOrUpdateAdapter<ConfigEntity>() {
        override fun createQuery() = "UPDATE OR ABORT `config` SET `id` = ?,`version` = ?,`timestamp` = ?,`data` = ? WHERE `id` = ?"
        override fun bind(statement: SQLiteStatement, entity: ConfigEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.version)
            statement.bindLong(3, entity.timestamp)
            statement.bindText(4, entity.data)
            statement.bindLong(5, entity.id)
        }
    }

    /**
     * The lock keeps a second writer from overwriting __pending before this write's transaction
     * has read it.
     */
    private fun write(rows: List<ConfigEntity>, selector: Int) = synchronized(this) {
        __pending = rows
        try {
            // The transaction runs on the calling thread; if it throws, for example on an ABORT
            // conflict, the insert is rolled back and the exception leaves write.
            performBlocking(__db, false, true, ConfigDaoQuery(this, selector) as (SQLiteConnection) -> Any?)
        } finally {
            // Runs on success and on failure, so the list is not held on to after the write.
            __pending = emptyList()
        }
    }

    override fun insert(configs: List<ConfigEntity>) {
        write(configs, 0)
    }

    override fun replace(configs: List<ConfigEntity>) {
        write(configs, 1)
    }

    override fun insert(config: ConfigEntity) {
        // The single row is wrapped in a list so that it travels through __pending like a batch.
        write(listOf(config), 2)
    }

    override fun update(config: ConfigEntity) {
        // Wrapped in a one-element list, like insert(config).
        write(listOf(config), 3)
    }

    override fun getConfig(): Single<ConfigEntity> =
        RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(0) as (SQLiteConnection) -> ConfigEntity?)

    override fun getConfigFlowable(): Flowable<ConfigEntity> =
        RxRoom.createFlowable(__db, false, arrayOf("config"), DaoQueryDispatcher(1) as (SQLiteConnection) -> ConfigEntity?)

    override fun getConfigs(): Single<List<ConfigEntity>> =
        RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(2) as (SQLiteConnection) -> List<ConfigEntity>)

    /**
     * Blocking; returns null when the table is empty.
     */
    override fun getVersion(): Long? = performBlocking(__db, true, false, DaoQueryDispatcher(3) as (SQLiteConnection) -> Long?)

    override fun delete(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(4) as (SQLiteConnection) -> Unit)

    override fun getIds(): Single<List<Long>> = RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(5) as (SQLiteConnection) -> List<Long>)

    override fun deleteAll() {
        // Blocking delete in a writable transaction.
        performBlocking(__db, false, true, DaoQueryDispatcher(6) as (SQLiteConnection) -> Any?)
    }

    override fun count(): Single<Int> = RxRoom.createSingle(__db, true, false, DaoQueryDispatcher(7) as (SQLiteConnection) -> Int)

    override fun getLatest(): ConfigEntity? = performBlocking(__db, true, false, DaoQueryDispatcher(8) as (SQLiteConnection) -> ConfigEntity?)

    override fun clear(): Completable = RxRoom.createCompletable(__db, false, true, DaoQueryDispatcher(9) as (SQLiteConnection) -> Unit)

    override fun getTimestamp(): Flowable<Long> =
        RxRoom.createFlowable(__db, false, arrayOf("config"), DaoQueryDispatcher(10) as (SQLiteConnection) -> Long?)

    companion object {
        // Looks up the column indices once by name and then steps through every row; with no rows
        // the list is empty. getColumnIndexOrThrow throws if a column is missing.
        private fun readConfigs(_connection: SQLiteConnection, _sql: String): List<ConfigEntity> = _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfVersion = getColumnIndexOrThrow(_stmt, "version")
            val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfData = getColumnIndexOrThrow(_stmt, "data")
            val _result = mutableListOf<ConfigEntity>()
            while (_stmt.step()) {
                _result.add(ConfigEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfVersion),
                    _stmt.getLong(_columnIndexOfTimestamp), _stmt.getText(_columnIndexOfData)))
            }
            _result
        }

        private fun readLongs(_connection: SQLiteConnection, _sql: String): List<Long> = _connection.prepare(_sql).use { _stmt ->
            val _result = mutableListOf<Long>()
            // Reads column 0 of each row, the only column that the queries passed here select.
            while (_stmt.step()) _result.add(_stmt.getLong(0))
            _result
        }

        private fun execute(_connection: SQLiteConnection, _sql: String): Any {
            // A single step() runs a DELETE.
            _connection.prepare(_sql).use { it.step() }
            return Unit
        }

        @JvmStatic
        fun insertConfigs(_dao: ConfigDao_Impl, _connection: SQLiteConnection): Any {
            // With ABORT, one duplicate key throws, and the transaction in write() rolls back the
            // whole batch.
            _dao.__insertAdapterOfConfigEntity.insert(_connection, _dao.__pending)
            return Unit
        }

        @JvmStatic
        fun replaceConfigs(_dao: ConfigDao_Impl, _connection: SQLiteConnection): Any {
            _dao.__replaceAdapterOfConfigEntity.insert(_connection, _dao.__pending)
            return Unit
        }

        @JvmStatic
        fun insertConfigEntity(_dao: ConfigDao_Impl, _connection: SQLiteConnection): Any {
            // Uses the REPLACE adapter, matching the REPLACE strategy of insert(config).
            _dao.__replaceAdapterOfConfigEntity.insert(_connection, _dao.__pending.first())
            return Unit
        }

        @JvmStatic
        fun updateConfigEntity(_dao: ConfigDao_Impl, _connection: SQLiteConnection): Any =
            _dao.__updateAdapterOfConfigEntity.handle(_connection, _dao.__pending.first())

        @JvmStatic
        fun selectConfig(_connection: SQLiteConnection): Any? = readConfigs(_connection, "SELECT * FROM config LIMIT 1").firstOrNull()

        @JvmStatic
        fun selectConfigFlow(_connection: SQLiteConnection): Any? = readConfigs(_connection, "SELECT * FROM config LIMIT 1").firstOrNull()

        @JvmStatic
        fun selectConfigList(_connection: SQLiteConnection): Any = readConfigs(_connection, "SELECT * FROM config")

        @JvmStatic
        fun selectConfigVersion(_connection: SQLiteConnection): Any? =
            readLongs(_connection, "SELECT version FROM config ORDER BY timestamp DESC LIMIT 1").firstOrNull()

        @JvmStatic
        fun deleteConfig(_connection: SQLiteConnection): Any = execute(_connection, "DELETE FROM config")

        @JvmStatic
        fun selectConfigIds(_connection: SQLiteConnection): Any = readLongs(_connection, "SELECT id FROM config")

        @JvmStatic
        fun deleteAllConfigs(_connection: SQLiteConnection): Any = execute(_connection, "DELETE FROM config")

        // COUNT(*) always yields one row, so first() cannot fail; for example, 3 rows give 3L,
        // which becomes 3.
        @JvmStatic
        fun countConfigs(_connection: SQLiteConnection): Any = readLongs(_connection, "SELECT COUNT(*) FROM config").first().toInt()

        @JvmStatic
        fun selectLatestConfig(_connection: SQLiteConnection): Any? =
            readConfigs(_connection, "SELECT * FROM config ORDER BY timestamp DESC LIMIT 1").firstOrNull()

        @JvmStatic
        fun clearConfig(_connection: SQLiteConnection): Any = execute(_connection, "DELETE FROM config")

        @JvmStatic
        fun selectConfigTimestamp(_connection: SQLiteConnection): Any? =
            readLongs(_connection, "SELECT timestamp FROM config ORDER BY timestamp DESC LIMIT 1").firstOrNull()
    }
}
