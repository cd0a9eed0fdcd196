/*
 * Gathers small helpers that @JvmStatic exposes as static methods: string building with logging,
 * arithmetic formulas, and single calls on Compose, Room, SQLite, RecyclerView and Canvas objects.
 * The object has no fields, so no helper keeps state between calls. Builders passed in are changed
 * in place, and many helpers return the builder's text so a caller gets append and toString in one
 * step.
 */
@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE")
package valvovia.textutil

import android.graphics.Canvas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.collection.MutableVector
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import androidx.sqlite.SQLite

import com.ironsource.mediationsdk.logger.IronLog
import com.mbridge.msdk.foundation.tools.o0

import kotlinx.coroutines.CoroutineScope

import valvovia.items.TypedItem

import org.threeten.bp.temporal.TemporalField

import kotlin.jvm.internal.InlineMarker
import kotlin.math.sin
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object TextHelpers {
    /**
     * The log receives the whole buffer, so text the builder already held is logged too. The
     * buffer keeps head and tail after the call.
     */
    @JvmStatic
    fun appendAndLogVerbose(buffer: StringBuilder, head: String?, tail: String?, log: IronLog) {
        buffer.append(head)
        buffer.append(tail)
        val content = buffer.toString()
        log.verbose(content)
    }

    /**
     * Null arguments are appended as the text "null", as StringBuilder.append does.
     */
    @JvmStatic
    fun appendAll(buffer: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        buffer.append(first).append(second).append(third).append(fourth)
    }

    /**
     * Example: value 5, offset 1, scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, offset: Float, scale: Float, base: Float): Float =
        ((value - offset) * scale) + base

    /**
     * true maps to 2 and false to 1, so the result is never 0.
     */
    @JvmStatic
    fun boolToInt(flag: Boolean): Int = if (flag) 2 else 1

    /**
     * Returns 1 when at least one item has kind 1 and 2 otherwise, so an empty collection gives 2.
     */
    @JvmStatic
    fun anyMatchesTypeOne(items: Collection<TypedItem>): Int {
        val result = items.any { it.kind() == 1 }
        return if (result) 1 else 2
    }

    /**
     * accumulator is taken in radians. With accumulator 0, sin is 0 and the result is just
     * multiplier.
     */
    @JvmStatic
    fun sinScaleOffset(accumulator: Double, base: Double, multiplier: Double): Double =
        (sin(accumulator) * base) + multiplier

    /**
     * Example: scale 2, offset 3, rate 10 and base 0.5 give (10 - 6) * 0.5 = 2.
     */
    @JvmStatic
    fun mixFloat(scale: Float, offset: Float, rate: Float, base: Float): Float =
        (rate - (scale * offset)) * base

    /**
     * Multiplication binds first and Int arithmetic wraps on overflow. For example, 2, 3, 4 and 5
     * give 6 + 4 + 5 = 15.
     */
    @JvmStatic
    fun multiplyAdd(multiplier: Int, rate: Int, base: Int, scale: Int): Int =
        multiplier * rate + base + scale

    /**
     * Uses the list's content hash, so equal lists give equal results. For an empty list the hash
     * is 1, so offset 1 and base 2 give (1 + 1) * 2 = 4.
     */
    @JvmStatic
    fun hashTimes(offset: Int, base: Int, items: List<*>): Int =
        (items.hashCode() + offset) * base

    // A null text counts as "null", like String.valueOf.
    @JvmStatic
    fun lengthPlus(start: Int, text: String?): Int =
        start + text.toString().length

    /**
     * Stores the new canceller as the composer's current remembered value, then returns that same
     * object so the caller need not read the slot back.
     */
    @JvmStatic
    fun rememberCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    /**
     * offset counts back from the end: 1 removes the last element. An offset of 0 or one larger
     * than the size gives an index out of range.
     */
    @JvmStatic
    fun removeFromEnd(vector: MutableVector<*>, offset: Int): Any? =
        vector.removeAt(vector.size - offset)

    /**
     * The label stays in buffer after the call, and the returned text includes everything appended
     * before it.
     */
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, buffer: StringBuilder): String =
        buffer.append(view.exceptionLabel()).toString()

    /**
     * Returning the exception lets a call site be written as a throw, even though the SQLite call
     * raises first.
     */
    @JvmStatic
    fun throwSqlite(errorCode: Int, message: String): KotlinNothingValueException {
        SQLite.throwSQLiteException(errorCode, message)
        return KotlinNothingValueException()
    }

    /**
     * The order is label, value, label, value. For example, labels "a=" and ", b=" with 1 and 2
     * append "a=1, b=2".
     */
    @JvmStatic
    fun appendIntsAndStrings(firstValue: Int, secondValue: Int, firstLabel: String?, secondLabel: String?, builder: StringBuilder) {
        builder.append(firstLabel)
        builder.append(firstValue)
        builder.append(secondLabel)
        builder.append(secondValue)
    }

    /**
     * restoreToCount pops every canvas save above saveCount, so saveCount should come from an
     * earlier save on the same canvas.
     */
    @JvmStatic
    fun restoreCanvasCount(canvas: Canvas, startMarker: Int, saveCount: Int, endMarker: Int) {
        InlineMarker.finallyStart(startMarker)
        canvas.restoreToCount(saveCount)
        InlineMarker.finallyEnd(endMarker)
    }

    /**
     * tag comes first and the value's string form follows it; a null value appends "null".
     */
    @JvmStatic
    fun concatObject(value: Any?, tag: String): String =
        StringBuilder(tag).append(value).toString()

    /**
     * A null first, middle or second appears in the result as "null".
     */
    @JvmStatic
    fun concatTableInfos(prefix: String, first: TableInfo?, middle: String?, second: TableInfo?): String =
        StringBuilder(prefix).append(first).append(middle).append(second).toString()

    /**
     * The cast selects append(Object), so a null builder appends "null" and a non-null one adds
     * its current text.
     */
    @JvmStatic
    fun concatBuilder(tag: String, value: StringBuilder?): String =
        StringBuilder(tag).append(value as Any?).toString()

    @JvmStatic
    fun concatField(tag: String, field: TemporalField?): String =
        StringBuilder(tag).append(field).toString()

    /**
     * Only the message is built from prefix and message; tag goes to Log.w unchanged.
     */
    @JvmStatic
    fun logWarning(prefix: String, message: String?, tag: String?) {
        Log.w(tag, StringBuilder(prefix).append(message).toString())
    }

    /**
     * number is appended before suffix. For example, 1.5f and "x" add "1.5x" after the existing
     * contents.
     */
    @JvmStatic
    fun appendFloat(buffer: StringBuilder, suffix: String?, number: Float): String =
        buffer.append(number).append(suffix).toString()

    /**
     * The list is appended through its toString, so [1, 2] with ';' adds "[1, 2];".
     */
    @JvmStatic
    fun appendListChar(buffer: StringBuilder, list: List<*>?, suffix: Char): String =
        buffer.append(list).append(suffix).toString()

    /**
     * For example, true with "!" appends "true!".
     */
    @JvmStatic
    fun appendBoolean(buffer: StringBuilder, flag: Boolean, suffix: String?): String =
        buffer.append(flag).append(suffix).toString()

    // The Int is the initial capacity of the builder.
    @JvmStatic
    fun newBuilderWithParts(capacity: Int, filesDir: String?, sdkVersion: String?, versionName: String?, osVersion: String?): StringBuilder =
        StringBuilder(capacity).append(filesDir).append(sdkVersion).append(versionName).append(osVersion)

    /**
     * schemaVersion seeds the builder and must be non-null, while the other two append "null" when
     * absent. The builder is returned open for more appends.
     */
    @JvmStatic
    fun newBuilderConcat(schemaVersion: String, identityHash: String?, packageName: String?): StringBuilder =
        StringBuilder(schemaVersion).append(identityHash).append(packageName)

    @JvmStatic
    fun newBuilderWithMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(marker).append(suffix)

    /**
     * The message ends with the throwable's toString, which is its class and message, not its
     * stack trace.
     */
    @JvmStatic
    fun logError(errorMessage: String, tag: String?, throwable: Throwable?) {
        o0.b(tag, StringBuilder(errorMessage).append(throwable).toString())
    }

    /**
     * Any earlier value under key is replaced by the new empty list. That same list is returned,
     * so whatever the caller adds is what the map holds.
     */
    @JvmStatic
    fun putNewList(cache: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        cache.put(key, list)
        return list
    }
}
