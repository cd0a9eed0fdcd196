package alnera.ru.domain.utils

import android.util.Log

/** The app's logger. */
object LogD {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
