package valvovia.config

/** A two-value step of the config's sources: its body combines the two values. */
class ConfigCallback(private val step: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = step(a, b)
}
