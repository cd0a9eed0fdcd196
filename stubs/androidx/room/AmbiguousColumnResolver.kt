// Small replacement for Room's AmbiguousColumnResolver: the step that records where one mapping's
// columns were found among a query's result columns, and the step that keeps the best of the candidate solutions.
package androidx.room

import kotlin.jvm.internal.Ref

object AmbiguousColumnResolver {
    /** A mapping's columns, found at [indices] of the result columns, which span [range]. */
    class Match(val range: IntRange, val indices: List<Int>)

    /** Adds the result column [indices] found for mapping [mappingIndex] to that mapping's matches. */
    @JvmStatic
    fun a(matches: ArrayList<MutableList<Match>>, mappingIndex: Int, indices: List<Int>): Any {
        matches[mappingIndex].add(Match(indices.min()..indices.max(), indices))
        return Unit
    }

    /** A candidate solution (one match per mapping) replaces the best one when its columns lie closer together. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(best: Ref.ObjectRef<*>, candidate: List<*>): Any {
        val spread = { s: List<*> -> s.sumOf { (it as Match).range.last - it.range.first } }
        val current = best.element as List<*>?
        if (current == null || spread(candidate) < spread(current)) (best as Ref.ObjectRef<Any?>).element = candidate
        return Unit
    }
}
