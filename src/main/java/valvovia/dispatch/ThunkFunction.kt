/*
 * Adapts a no-argument function to a one-argument callback, routing by kind either to a handler or
 * to a check-then-call path.
 */
package valvovia.dispatch

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

import alnera.ru.ctv.ViewModels.SubscriptionTransferViewModel

/**
 * One-argument function wrapping [function]; the branch taken is chosen by [kind].
 */
class ThunkFunction(
    @JvmField val function: Function0<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> SubscriptionTransferViewModel.onBooleanResult(function, value as Boolean)
            1 -> RoomDatabase.a(function, value as SQLiteConnection)
            else -> {
                // Any other kind throws NullPointerException for a null value; otherwise it
                // ignores the value and returns the wrapped function's result.
                value!!
                function.invoke()
            }
        }
    }
}
