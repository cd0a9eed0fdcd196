// Stand-in for a DivKit storage internal renamed into valvovia: a cursor that its reader may close.
package valvovia.ty

import android.database.Cursor
import java.io.Closeable

class CursorHolder(val cursor: Cursor) : Closeable {
    var closed = false

    override fun close() {
        closed = true
        cursor.close()
    }
}
