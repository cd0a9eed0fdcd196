package alnera.ru.domain.utils

import android.util.Log

/** The app's log: debug and error lines under a tag. */
object LogD {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
