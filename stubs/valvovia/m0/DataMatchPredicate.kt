// Stand-in for a Compose Material internal renamed into valvovia: the test that picks a snackbar's animation item by
// its data.
package valvovia.m0

class DataMatchPredicate(private val data: Any?, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == data
}
