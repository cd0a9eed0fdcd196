/*
 * Checks two Div storage paths over in-memory SQLite databases: the state DAO's replace and prune
 * behaviour, and raw JSON layouts saved and read back. It then shows that DispatchLambda with kind
 * 21 fails with IllegalStateException when the CursorHolder it is given is already closed.
 */
package valvovia.lambdas

import android.database.sqlite.SQLiteDatabase
import com.yandex.div.state.db.DivStateDaoImpl
import com.yandex.div.state.db.DivStateEntity
import com.yandex.div.storage.DivStorageImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valvovia.ty.CursorHolder

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun theDivStateCacheIsWrittenAndRead() {
        // SQLiteDatabase.create(null) opens a fresh in-memory database, so each test starts empty
        // and nothing outlives it.
        val dao = DivStateDaoImpl(SQLiteDatabase.create(null))
        dao.updateState(DivStateEntity("card-1", "/0/tabs", "1", 100L))
        // A second write for the same card and path replaces the first, so the read gives "2", not
        // "1".
        dao.updateState(DivStateEntity("card-1", "/0/tabs", "2", 200L))
        dao.updateState(DivStateEntity("card-2", "/0", "7", 300L))
        assertEquals("2", dao.getState("card-1", "/0/tabs"))
        // Only card ids in the list are kept. card-3 has no rows, and naming it is harmless.
        dao.deleteAllExcept(listOf("card-2", "card-3"))
        assertNull(dao.getState("card-1", "/0/tabs"))
        assertEquals("7", dao.getState("card-2", "/0"))
    }

    @Test
    fun storedLayoutsAreReadOnlyWhileTheirCursorIsOpen() {
        val storage = DivStorageImpl(SQLiteDatabase.create(null))
        storage.saveRawJson("a", JSONObject("""{"card":{"log_id":"a"}}"""))
        assertEquals("a", storage.readRawJsons().single().getJSONObject("card").getString("log_id"))
        // The cursor is closed before the lambda is built, so the invoke below meets a closed
        // cursor.
        val closed = CursorHolder(SQLiteDatabase.create(null).rawQuery("SELECT 1", null)).apply { close() }
        assertThrows(IllegalStateException::class.java) { DispatchLambda(closed, storage, 21).invoke() }
    }
}
