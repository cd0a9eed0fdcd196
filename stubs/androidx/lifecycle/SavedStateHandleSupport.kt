// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandleSupport (not on Maven Central): the view model of an
// owner that keeps its saved-state handles by key.
package androidx.lifecycle

class SavedStateHandlesVM : ViewModel() {
    val handles = HashMap<String, Any?>()
}

object SavedStateHandleSupport {
    @JvmStatic
    fun getSavedStateHandlesVM(owner: ViewModelStoreOwner): SavedStateHandlesVM =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SavedStateHandlesVM() as T
        })[SavedStateHandlesVM::class.java]
}
