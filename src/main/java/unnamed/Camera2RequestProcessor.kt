/*
 * Builds the instruction screen config for the host activity. It reads the SDK config, derives two
 * theme flags from the activity theme, and fills the header, sections, labels, tips, button and
 * footer from resources. The assembled config is then passed to merge twice, and that same object
 * is returned.
 */
package unnamed

import android.content.Context
import android.util.TypedValue

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class Camera2RequestProcessor(private val hostActivity: kyc.HostActivity) :
    Function0<InstructionScreenConfig> {

    override fun invoke(): InstructionScreenConfig {
        val baseActivity: KycBaseActivity = hostActivity
        // The lazy value is cast, so any value other than SdkConfig throws ClassCastException
        // here, before any text is read.
        val sdkConfig = baseActivity.sdkConfigLazy.value as SdkConfig
        val context: Context = hostActivity
        val captureSettings = sdkConfig.captureSettings

        val darkThemeValue = TypedValue()
        // Both flags resolve the same theme attribute, and passing true as the third argument
        // follows references to the final value.
        context.theme.resolveAttribute(2130969015, darkThemeValue, true)
        val isDarkTheme: Boolean = darkThemeValue.data != 0
        val secondaryDarkThemeValue = TypedValue()
        context.theme.resolveAttribute(2130969015, secondaryDarkThemeValue, true)
        val isDarkThemeSecondary: Boolean = secondaryDarkThemeValue.data != 0
        // Both flags are stored negated: a non-zero attribute gives false, and an unresolved one
        // gives true because the data of a new TypedValue stays 0.
        val themeFlags = ThemeFlags(!isDarkTheme, !isDarkThemeSecondary)

        val header = HeaderConfig(text = TextConfig(context.getString(2131886721)))
        val firstSection = SectionConfig(
            firstText = TextConfig(context.getString(2131886712)),
            image = ImageConfig(2131231054),
            isVisible = true
        )
        val firstLabel = LabelConfigs.create(context, context.getString(2131886713))
        // Unlike the other texts, the second label is the literal "Selfie" and not a resource
        // string.
        val secondLabel = LabelConfigs.create(context, "Selfie")
        val secondSection = SectionConfig(
            firstText = TextConfig(context.getString(2131886352)),
            secondText = TextConfig(context.getString(2131886353)),
            image = ImageConfig(2131231071),
            isVisible = true
        )
        val tips = TipsConfig(
            firstText = TextConfig(context.getString(2131886363)),
            secondText = TextConfig(context.getString(2131886362)),
            thirdText = TextConfig(context.getString(2131886361)),
            isVisible = true
        )
        val button = ButtonConfig(TextConfig(context.getString(2131886719)))
        val badge = BadgeConfig(
            2131230907,
            style = kyc.ActivityViewModelLazyKt.ComponentStyle.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR
        )
        val footer = MeteringRepeatingSessionSurfaceResetCallback(
            badge,
            firstText = TextConfig(context.getString(2131886705)),
            secondText = TextConfig(context.getString(2131886704)),
            primaryButton = ButtonConfig(TextConfig(context.getString(2131886706))),
            secondaryButton = ButtonConfig(TextConfig(context.getString(2131886703)))
        )

        val config = InstructionScreenConfig(
            themeFlags,
            header,
            firstSection = firstSection,
            firstLabel = firstLabel,
            secondLabel = secondLabel,
            secondSection = secondSection,
            tips = tips,
            button = button,
            footer = footer
        )
        val flowSettings = sdkConfig.flowSettings
        config.merge(InstructionScreenConfig())
        // Merge order is an empty config first and the screen override last. If overrides,
        // instructionScreen or config is null, an empty InstructionScreenConfig is merged instead.
        config.merge(
            sdkConfig.uiSettings.overrides?.instructionScreen?.config ?: InstructionScreenConfig()
        )
        return config
    }
}
