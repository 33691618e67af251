/*
 * Six independent boolean flags, all false by default, with data-class equality and copy; toString
 * prints each under a fixed label.
 */
package unnamed

data class SuggestionFlags(
    val isEnabled: Boolean = false,
    val isVisible: Boolean = false,
    val isExpanded: Boolean = false,
    val isSelected: Boolean = false,
    val isLocked: Boolean = false,
    val isChecked: Boolean = false
) {
    override fun toString(): String =
        "setOnSuggestionListener(ICustomTabsCallbackStub=$isEnabled, valueOf=$isVisible, values=$isExpanded, asBinder=$isSelected, asInterface=$isLocked, IEngagementSignalsCallbackStub=$isChecked)"
}
