/*
 * Immutable styling for a screen's two text levels, image, background and two actions, each
 * optional and null by default.
 */
package unnamed

data class ScreenStyle(
    val primaryText: TextStyle? = null,
    val secondaryText: TextStyle? = null,
    val image: ImageStyle? = null,
    val background: BackgroundStyle? = null,
    val primaryAction: ActionStyle? = null,
    val secondaryAction: ActionStyle? = null
) {
    override fun toString(): String =
        "cleanupTabs(ICustomTabsCallbackStub=$primaryText, asInterface=$secondaryText, asBinder=$image, valueOf=$background, values=$primaryAction, IEngagementSignalsCallbackStub=$secondaryAction)"
}
