/*
 * Holds seven display values for a panel, and toString prints each value under a fixed label
 * instead of its property name.
 */
package unnamed

data class PanelState(
    val title: String,
    val subtitle: String,
    val width: Int,
    val height: Int,
    val label: String,
    val padding: Int,
    val footer: String
) {
    override fun toString(): String =
        "getPanelState(ICustomTabsCallbackStub=$title, IPostMessageServiceStub=$subtitle, valueOf=$width, " +
            "values=$height, asBinder=$label, asInterface=$padding, ICustomTabsServiceStub=$footer)"
}
