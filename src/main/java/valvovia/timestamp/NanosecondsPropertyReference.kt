/*
 * Holds a reusable reference to a Firebase Timestamp's nanoseconds property.
 */
package valvovia.timestamp

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

object NanosecondsPropertyReference {
  @JvmField
  val nanosecondsProperty: KProperty1<Timestamp, Int> = Timestamp::nanoseconds
}
