/*
 * Pairs an integer with a flag that defaults to false, and toString labels them
 * ICustomTabsCallbackStub and asBinder rather than by their field names.
 */
package unnamed

internal data class onPrepareActionMode(
    @JvmField val asBinder: Int,
    @JvmField val values: Boolean = false
) {
    override fun toString(): String {
        return "onPrepareActionMode(ICustomTabsCallbackStub=$asBinder, asBinder=$values)"
    }
}
