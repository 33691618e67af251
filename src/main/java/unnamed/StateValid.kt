/*
 * Holds two optional state values, both null by default, with a custom toString.
 */
package unnamed

data class StateValid(
    val first: StateValue? = null,
    val second: StateValue? = null,
) {

    override fun toString(): String = "isStateValid(valueOf=$first, asBinder=$second)"
}
