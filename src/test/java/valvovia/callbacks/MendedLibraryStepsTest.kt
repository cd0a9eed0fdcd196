/*
 * Calls three dispatcher lambdas against real Compose and serialization objects and checks the
 * result each one brings back.
 */
package valvovia.callbacks

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditProcessor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valvovia.lambdas.DispatchLambda

/** The library steps whose private members the dispatchers reach by name still find them. */
class MendedLibraryStepsTest {
    @Test
    fun privateStepsAreFoundByName() {
        // The observer runs each change-notification task inline.
        val observer = SnapshotStateObserver { it() }
        assertEquals(Unit, MultiKindLambda(observer, 17).invoke())
        val command = CommitTextCommand("a", 1)
        // The result is a one-line description of the command, prefixed by " > "; the assertion
        // message shows the line on failure.
        val line = SwitchLambda(command, EditProcessor(), 5).invoke(command) as String
        assertTrue(line, line.startsWith(" > ") && line.contains("CommitTextCommand"))
        // A primitive descriptor has no element names, so the map it yields is empty.
        val names = DispatchLambda(PrimitiveSerialDescriptor("id", PrimitiveKind.STRING), Json, 1).invoke()
        assertEquals(emptyMap<String, Int>(), names)
    }
}
