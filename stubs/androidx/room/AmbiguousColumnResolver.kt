// Small replacement for Room's AmbiguousColumnResolver: the step that records where one mapping's
// columns were found among a query's result columns.
package androidx.room

object AmbiguousColumnResolver {
    /** A mapping's columns, found at [indices] of the result columns, which span [range]. */
    class Match(val range: IntRange, val indices: List<Int>)

    /** Adds the result column [indices] found for mapping [mappingIndex] to that mapping's matches. */
    @JvmStatic
    fun a(matches: ArrayList<MutableList<Match>>, mappingIndex: Int, indices: List<Int>): Any {
        matches[mappingIndex].add(Match(indices.min()..indices.max(), indices))
        return Unit
    }
}
