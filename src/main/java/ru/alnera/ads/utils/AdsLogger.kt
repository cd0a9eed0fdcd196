/*
 * Writes the ads module's log lines through Android's Log, under the tag "ads" unless the caller
 * names another.
 */
package ru.alnera.ads.utils

import android.util.Log

/** The ads module's log */
object AdsLogger {
    private const val TAG = "ads"

    /**
     * tag comes before msg, so a call that keeps the default tag must pass msg by name.
     */
    fun e(tag: String = TAG, msg: String) = Log.e(tag, msg)
    fun w(tag: String = TAG, msg: String) = Log.w(tag, msg)
    fun i(tag: String = TAG, msg: String) = Log.i(tag, msg)
    fun d(tag: String = TAG, msg: String) = Log.d(tag, msg)
    fun v(tag: String = TAG, msg: String) = Log.v(tag, msg)
}
