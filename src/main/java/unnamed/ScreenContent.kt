/*
 * Immutable screen content: text, an image and two button styles. Only title, subtitle and
 * description must be passed; the rest default to null.
 */
package unnamed

data class ScreenContent(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val image: ImageStyle? = null,
    val primaryButton: ButtonStyle? = null,
    val secondaryButton: ButtonStyle? = null
) {
    override fun toString(): String =
        "checkShowingFlags(valueOf=$title, ICustomTabsCallbackStub=$subtitle, asBinder=$description, values=$image, asInterface=$primaryButton, IEngagementSignalsCallbackStub=$secondaryButton)"
}
