/*
 * Builds the intro screen configuration for a capture activity when invoked, in the same order of
 * steps as the document screen builder. It injects dependencies, fetches the session from
 * SdkDependencies.graph and assembles the defaults. Then it merges an empty config, followed by
 * the override chosen for the current flow. Besides titles, text and images, the defaults include
 * a hint card whose background color comes from a theme attribute.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import com.iab.digitalidentity.sdk.base.KycCaptureActivity
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow
import ui.Buttons

class IntroScreenConfigInitializer(private val activity: KycCaptureActivity) : () -> IntroScreenConfig {

    override fun invoke(): IntroScreenConfig {
        activity.injectDependencies()
        val session = SdkDependencies.graph.sessionProvider.get()
        val context: Context = activity
        val sessionConfig = session.config
        val appearance = AppearanceFlags(false, false)
        val headerImage = ImageConfig(2131230974)
        val title = TextConfig(
            context.getString(2131886775),
            style = TextStyle.DIGITAL_IDENTITY_TITLE_MODERATE_BOLD_STATIC_WHITE
        )
        val subtitle = LabelConfig(
            TextConfig(
                context.getString(2131886786),
                style = TextStyle.DIGITAL_IDENTITY_TITLE_TINY_DEMI_STATIC_WHITE
            )
        )
        val description = TextConfig(context.getString(2131886773))
        val typedValue = TypedValue()
        // With resolveRefs set to true, a reference in the theme attribute is followed to its
        // final value, whose data field then becomes the hint card's background color.
        context.theme.resolveAttribute(2130968988, typedValue, true)
        val background = ColorConfig(typedValue.data)
        val closeButton = IconButtonConfig(2131230907, style = Buttons.Style.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR)
        val hintImage = ImageConfig(2131231080)
        val hintTitle = TextConfig(context.getString(2131886567))
        val hintText = TextConfig(context.getString(2131886566))
        val firstHint = BulletPoint(TextConfig(context.getString(2131886568)))
        val secondHint = BulletPoint(TextConfig(context.getString(2131886565)))
        // Arguments follow the constructor's order: close button, background, image, title, text,
        // then the two bullet hints.
        val hintCard = HintCardConfig(closeButton, background, hintImage, hintTitle, hintText, firstHint, secondHint)
        val footerImage = ImageConfig(2131230968)
        val support = ScreenDefaults.supportConfig(context)
        val screenConfig = IntroScreenConfig(
            appearance, headerImage, title, subtitle, description, hintCard, footerImage, support
        )
        val sessionOptions = session.options
        screenConfig.merge(IntroScreenConfig())

        // Apply the overrides configured for the active flow, if any.
        val flowSetup = session.flowSetup
        val flow: PelteViaFlow? = flowSetup.flowProvider.currentFlow()
        val flowIndex = if (flow == null) {
            -1
        } else {
            PelteViaFlowMappings.`$SwitchMap$com$iab$digitalidentity$sdk$core$model$PelteViaFlow`[flow.ordinal]
        }
        // Only case numbers 1, 2, 3 and 7 have intro overrides; a missing flow (-1) or any other
        // case, such as 4, yields null.
        val flowOverride = when (flowIndex) {
            1 -> flowSetup.overrides?.firstFlowOverrides?.introScreen
            2 -> flowSetup.overrides?.secondFlowOverrides?.introScreen
            3 -> flowSetup.overrides?.thirdFlowOverrides?.introScreen
            7 -> flowSetup.overrides?.seventhFlowOverrides?.introScreen
            else -> null
        }
        // A null override falls back to merging an empty IntroScreenConfig.
        screenConfig.merge(flowOverride ?: IntroScreenConfig())
        return screenConfig
    }
}
