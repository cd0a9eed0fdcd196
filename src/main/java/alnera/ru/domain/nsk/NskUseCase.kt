package alnera.ru.domain.nsk

import alnera.ru.data.local.PlaylistDao
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import valvovia.usecase.IndexedBiFunction
import valvovia.usecase.IndexedFunction2

/** The NSK audience counter: it counts from the activation date (seconds) that the stored playlist gives. */
class NskUseCase(
    private val playlistDao: PlaylistDao,
    private val clock: Flowable<Long> = Flowable.interval(0, 1, TimeUnit.MINUTES).map { System.currentTimeMillis() / 1000 },
) {
    /** Whether the counter counts now: its activation date and the clock, combined each minute */
    fun isActive(): Flowable<Boolean> =
        Flowable.combineLatest<Long, Long, Any>(playlistDao.getNskActivate(), clock, IndexedBiFunction(0, IndexedFunction2(0)))
            .map { @Suppress("UNCHECKED_CAST") (it as Pair<Long, Long>).let { (activateAt, now) -> now >= activateAt } }

    companion object {
        /** The activation date with the time now */
        @JvmStatic
        fun combineLongs(activateAt: Long, now: Long): Any = activateAt to now

        @JvmStatic
        fun invokeCombiner(function: IndexedFunction2, a: Any?, b: Any?): Any = function.invoke(a, b)!!
    }
}
