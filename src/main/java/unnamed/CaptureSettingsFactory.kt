/*
 * Builds a CaptureSettings for an IdCardCaptureActivity. Each section is filled from literal
 * drawable and string resource ids and fixed typography styles. The object is then merged with a
 * default CaptureSettings, and after that with any customization from the activity's view model,
 * and the merged object is returned. themeCustomization turns theme attribute lookups into the two
 * flags for the use-case section.
 */
package unnamed

import android.util.TypedValue

class CaptureSettingsFactory(private val activity: ui.IdCardCaptureActivity)
    : () -> CaptureSettings {

    override fun invoke(): CaptureSettings {
        // The view model is read first because its customization holder supplies the final merge.
        val viewModel = activity.viewModelLazy.value

        // The numeric literals are resource ids that are resolved through the activity. "NIK" is
        // passed as a plain string rather than a resource.
        val settings = CaptureSettings(
            useCase = themeCustomization(),

            streamUseCases = HeaderSettings(
                logo = ImageSettings(2131231077)
            ),

            surfaceCombination = IllustrationSettings(
                surfaceConfigs = ImageSettings(2131231090),
                maxYuvOrJpeg = TextSettings(
                    activity.getString(2131886734)
                ),
                maxJpeg = TextSettings(
                    activity.getString(2131886733)
                )
            ),

            zslOption = InputFieldSettings(
                maxJpeg = IconSettings(iconRes = 2131230887),
                maxPrv = TextSettings(
                    activity.getString(2131886737)
                ),
                maxLowRes = TextSettings(
                    "NIK"
                ),
                maxJpegTotal = TextSettings(
                    activity.getString(2131886731)
                )
            ),

            yuvSupported = InfoCardSettings(
                IconSettings(iconRes = 2131230887),
                maxYuv = TextSettings(
                    activity.getString(2131886740)
                ),
                maxJpeg = TextSettings(
                    activity.getString(2131886739)
                ),
                surfaceConfig = ImageSettings(2131231094)
            ),

            backMaxYuvJpeg = ButtonSettings(
                TextSettings(
                    activity.getString(2131886732)
                )
            ),

            portraitMaxJpeg = TextSettings(
                activity.getString(2131886735),
                rearWideEnabled = TypographyStyle.DIGITAL_IDENTITY_CAPTION_MODERATE_BOOK_DEFAULT
            ),

            portraitMaxJpegR = TextSettings(
                activity.getString(2131886736),
                rearWideEnabled = TypographyStyle.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_ACTIVE
            )
        )

        // Merge the defaults first, then the customization held by the view model
        settings.merge(
            CaptureSettings()
        )

        // If any link in the chain is null (no customization, no screens or no captureSettings), a
        // fresh CaptureSettings() is merged instead, so merge always receives a non-null argument.
        val configs =
            viewModel.customizationHolder.customization?.screens?.captureSettings
                ?: CaptureSettings()

        settings.merge(configs)

        return settings
    }

    private fun themeCustomization() = run {
        val theme = activity.theme
        val firstValue = TypedValue()
        theme.resolveAttribute(2130969015, firstValue, true)
        // A new TypedValue has data 0, so an attribute that fails to resolve counts as unset, and
        // ThemeCustomization then receives true for that flag.
        val isFirstSet = firstValue.data != 0
        val secondValue = TypedValue()
        theme.resolveAttribute(2130969015, secondValue, true)
        val isSecondSet = secondValue.data != 0

        ThemeCustomization(
            !isFirstSet,
            !isSecondSet
        )
    }
}
