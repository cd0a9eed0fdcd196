package valvovia.dispatchers

import org.junit.Assert.assertEquals
import org.junit.Test

/** Each kind hands the callback to its helper, which runs it once; unlisted kinds reach the last branch. */
class RunnableDispatcherTest {
    @Test
    fun everyKindRunsTheCallbackOnce() {
        var runs = 0
        // the app's HbbTV player and metrica report first, then an SDK helper, a direct kind and the default
        for (kind in listOf(7, 10, 0, 5, 99)) RunnableDispatcher({ runs++ }, kind).run()
        assertEquals(5, runs)
    }
}
