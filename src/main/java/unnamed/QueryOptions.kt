/*
 * Holds two flags and a count, defaulting to false and 0.
 */
package unnamed

data class QueryOptions(
    val active: Boolean = false,
    val hidden: Boolean = false,
    val count: Int = 0,
) {
    override fun toString(): String =
        "setOnQueryTextListener(values=$active, valueOf=$hidden, ICustomTabsCallbackStub=$count)"
}
