package valvovia.mainscreen

import android.util.Log

/** A screen's handler of its streams' errors: the error is logged and the screen keeps what it shows. */
class ScreenErrorLogger(private val screen: String) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        Log.w(screen, "stream ended: $error")
        return Unit
    }
}
