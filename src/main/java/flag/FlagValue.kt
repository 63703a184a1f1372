package flag

/**
 * A switch that arrives as text, such as a route's parameter: "1" turns it on, anything else
 * leaves it off.
 */
class FlagValue(private val value: String) {

    fun isEnabled(): Boolean = value == "1"
}
