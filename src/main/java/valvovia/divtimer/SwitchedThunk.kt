/*
 * Wraps a no-argument function and post-processes its result according to a selector fixed at
 * construction. Every branch calls f exactly once. It then returns Unit, an unwrapped member
 * scope, a Set, the checked File or true. All results are cast unchecked to T.
 */
package valvovia.divtimer

import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.File
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Calls [f] and maps its result depending on [switch]: Unit for 0 and 2, the actual scope of a
 * [MemberScope] for 1, a set for 3, the checked Preferences file for 8 and true for any other value.
 */
class SwitchedThunk<T>(val f: () -> T, val switch: Int): () -> T {
    override fun invoke(): T {
        if (switch == 0){
            f()
            return Unit as T
        }
        else if (switch == 1){
            // An AbstractScopeAdapter is replaced by its actualScope, and any other scope is
            // returned as is.
            return (f() as MemberScope).let {
                if (it is AbstractScopeAdapter) it.actualScope else it
            } as T
        }
        else if (switch == 2) {
            f()
            return Unit as T
        } else if (switch == 3) {
            // toSet keeps the first occurrence of each element in iteration order, so [a, b, a]
            // becomes {a, b}.
            return (f() as Iterable<*>).toSet() as T
        } else if (switch == 4) {
            // Selectors 4 to 7, 9 to 13 and every other unmatched value run f only for its effect
            // and return true.
            f()
            return true as T
        } else if (switch == 5) {
            f()
            return true as T
        } else if (switch == 6) {
            f()
            return true as T
        } else if (switch == 7) {
            f()
            return true as T
        } else if (switch == 8) {
            // check throws IllegalStateException when the text after the last dot differs from the
            // Preferences extension. An example is data.txt, or a name with no dot, whose
            // extension is empty.
            return (f() as File).also {
                it.extension.let { fileExtension ->
                    check(fileExtension == PreferencesSerializer.fileExtension) {
                        "File extension for file: $it does not match required extension for Preferences" +
                                " file: ${PreferencesSerializer.fileExtension}"
                    }
                }
            } as T
        } else if (switch == 9) {
            f()
            return true as T
        } else if (switch == 10){
            f()
            return true as T
        } else if (switch == 11){
            f()
            return true as T
        } else if (switch == 12){
            f()
            return true as T
        } 
        else if (switch == 13){
            f()
            return true as T
        } else {
            f()
            return (true as T)
        }
    }
}
