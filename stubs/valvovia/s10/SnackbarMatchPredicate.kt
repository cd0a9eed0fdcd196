// Stand-in for a Compose Material 3 internal renamed into valvovia: the test that picks a snackbar's animation item by
// its data.
package valvovia.s10

class SnackbarMatchPredicate(private val data: Any?, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == data
}
