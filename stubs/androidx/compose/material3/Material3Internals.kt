// Stand-ins for Compose Material 3's SwipeableV2State and RichTooltipState (gone from the served material3 1.8.2):
// a swipeable's current value, which snap sets at once, and a rich tooltip's persistence.
package androidx.compose.material3

class SwipeableV2State<T>(initialValue: T) {
    var currentValue: T = initialValue
        private set

    fun snap(targetValue: T) {
        currentValue = targetValue
    }
}

class RichTooltipState {
    var isPersistent: Boolean = false
}
