package ru.alnera.ads.api.data.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** The rows of a query, each made by [row]. */
internal fun <T> SQLiteConnection.queryRows(sql: String, row: (SQLiteStatement) -> T): List<T> = prepare(sql).use { stmt ->
    val result = mutableListOf<T>()
    while (stmt.step()) result.add(row(stmt))
    result
}

/** Runs a statement that returns no rows. */
internal fun SQLiteConnection.execute(sql: String): Any {
    prepare(sql).use { it.step() }
    return Unit
}

internal fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))
