// Stand-in for lifecycle-livedata-ktx's LiveDataScope (not served on Maven Central): the scope of a liveData
// block, which hands each value on to its LiveData.
package androidx.lifecycle

interface LiveDataScope<T> {
    suspend fun emit(value: T)
}
