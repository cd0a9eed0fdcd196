/*
 * Holds a reusable reference to a Firebase Timestamp's seconds property.
 */
package valvovia.timestamp

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

object SecondsPropertyReference {
  @JvmField
  val secondsProperty: KProperty1<Timestamp, Long> = Timestamp::seconds
}
