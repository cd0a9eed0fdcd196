// Stand-in for lifecycle-livedata-ktx's CoroutineLiveData (not on Maven Central): a LiveData whose block runner is
// dropped once the block is done.
package androidx.lifecycle

class CoroutineLiveData<T> : MediatorLiveData<T>() {
    var blockRunner: Any? = null
}
