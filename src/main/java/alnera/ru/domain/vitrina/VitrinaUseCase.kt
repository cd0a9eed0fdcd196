package alnera.ru.domain.vitrina

import alnera.ru.data.local.PlaylistDao
import alnera.ru.domain.config.ConfigUseCase
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import valvovia.usecase.IndexedBiFunction
import valvovia.usecase.IndexedFunction2

/**
 * The Vitrina TV counter: it counts from the activation date (seconds) that the stored playlist gives, and
 * asks for its data as often as the config says, keeping it as long as the config says.
 */
class VitrinaUseCase(
    private val playlistDao: PlaylistDao,
    private val configUseCase: ConfigUseCase,
    private val clock: Flowable<Long> = Flowable.interval(0, 1, TimeUnit.MINUTES).map { System.currentTimeMillis() / 1000 },
) {
    /** Whether the counter counts now: its activation date and the clock, combined each minute */
    fun isActive(): Flowable<Boolean> =
        Flowable.combineLatest<Long, Long, Any>(playlistDao.getVitrinaActivate(), clock, IndexedBiFunction(1, IndexedFunction2(1)))
            .map { @Suppress("UNCHECKED_CAST") (it as Pair<Long, Long>).let { (activateAt, now) -> now >= activateAt } }

    /** The config's cache time and request interval of the counter's data (seconds), together */
    fun getRequestTimes(): Flowable<Pair<Long, Long>> =
        Flowable.combineLatest<Long, Long, Any>(configUseCase.getVitrinaCacheTime(), configUseCase.getVitrinaIntervalFlow(), IndexedBiFunction(2, IndexedFunction2(2)))
            .map { @Suppress("UNCHECKED_CAST") (it as Pair<Long, Long>) }

    companion object {
        /** The activation date with the time now */
        @JvmStatic
        fun combineLongs(activateAt: Long, now: Long): Any = activateAt to now

        /** The cache time with the request interval */
        @JvmStatic
        fun combineOtherLongs(cacheTime: Long, interval: Long): Any = cacheTime to interval

        @JvmStatic
        fun invokeCombiner(function: IndexedFunction2, a: Any?, b: Any?): Any = function.invoke(a, b)!!

        @JvmStatic
        fun invokeOtherCombiner(function: IndexedFunction2, a: Any?, b: Any?): Any = function.invoke(a, b)!!
    }
}
