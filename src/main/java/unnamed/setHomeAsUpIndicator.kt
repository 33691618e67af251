/*
 * Holds two string lists, and toString prints them under the labels valueOf and values.
 */
package unnamed

data class setHomeAsUpIndicator(
    val primary: List<String>,
    val secondary: List<String>
) {
    override fun toString(): String {
        return "setHomeAsUpIndicator(valueOf=$primary, values=$secondary)"
    }

    companion object
}
