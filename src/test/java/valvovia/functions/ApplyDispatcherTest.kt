package valvovia.functions

import org.junit.Assert.assertTrue
import org.junit.Test
import valvovia.datafunctions.RepositoryResultMapper

/** ApplyDispatcher takes any kind with any function; a pair that doesn't match fails only when applied. */
class ApplyDispatcherTest {
    @Test
    fun mismatchedKindAndFunctionFailsWhenApplied() {
        val dispatcher = ApplyDispatcher(7, RepositoryResultMapper(5))
        assertTrue(runCatching { dispatcher.apply(emptyList<Any>()) }.exceptionOrNull() is ClassCastException)
    }
}
