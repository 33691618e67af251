/*
 * Bundles eight styling sections, each defaulting to a new instance, and combines them section by
 * section. merge pairs each section with the same-named section of the other options, and toString
 * joins every section's own string in declaration order.
 */
package unnamed

data class CustomizationOptions(
    val colors: ColorOptions = ColorOptions(),
    val text: TextOptions = TextOptions(),
    val button: ButtonOptions = ButtonOptions(),
    val image: ImageOptions = ImageOptions(),
    val secondaryButton: ButtonOptions = ButtonOptions(),
    val dialog: DialogOptions = DialogOptions(),
    val secondaryText: TextOptions = TextOptions(),
    val screen: ScreenOptions = ScreenOptions()
) {

    // Merges each section with the matching section of the given options; null is ignored.
    fun merge(other: CustomizationOptions?) {
        if (other == null) return
        // Any value returned by a section merge is discarded, and each val keeps the same section
        // object.
        colors.merge(other.colors)
        text.merge(other.text)
        button.merge(other.button)
        image.merge(other.image)
        secondaryButton.merge(other.secondaryButton)
        dialog.merge(other.dialog)
        secondaryText.merge(other.secondaryText)
        screen.merge(other.screen)
    }

    override fun toString(): String =
        "lambdaopen0androidxcameracamera2internalProcessingCaptureSession(IPostMessageServiceStub=" + colors +
            ", asBinder=" + text +
            ", ICustomTabsServiceStub=" + button +
            ", IEngagementSignalsCallbackStub=" + image +
            ", asInterface=" + secondaryButton +
            ", ICustomTabsCallbackStub=" + dialog +
            ", values=" + secondaryText +
            ", valueOf=" + screen + ")"
}
