/*
 * Builds the document screen configuration for a capture activity when invoked. It injects the
 * activity's dependencies and takes the session from the shared SdkDependencies graph. It then
 * assembles defaults from the activity's strings and styles, plus two ScreenDefaults tip sections.
 * Finally it merges an empty config, followed by any override set for the current flow. The choice
 * of override goes through a switch map from the flow enum's ordinal to a case number, so the
 * result depends on both the enum order and the overrides object.
 */
package unnamed

import android.content.Context
import com.iab.digitalidentity.sdk.base.KycCaptureActivity
import com.iab.digitalidentity.sdk.core.model.PelteViaFlow

class DocumentScreenConfigInitializer(private val activity: KycCaptureActivity) : () -> DocumentScreenConfig {

    override fun invoke(): DocumentScreenConfig {
        // Runs before the session is fetched from SdkDependencies.graph on the next line.
        activity.injectDependencies()
        val session = SdkDependencies.graph.sessionProvider.get()
        val context: Context = activity
        val sessionConfig = session.config
        val appearance = AppearanceFlags(true, true)
        val headerImage = ImageConfig(2131230973)
        val title = TextConfig(
            context.getString(2131886785),
            style = TextStyle.DIGITAL_IDENTITY_TITLE_MODERATE_DEMI_STATIC_BLACK
        )
        val subtitle = LabelConfig(
            TextConfig(
                context.getString(2131886786),
                style = TextStyle.DIGITAL_IDENTITY_TITLE_TINY_DEMI_STATIC_BLACK
            )
        )
        val description = TextConfig(context.getString(2131886776))
        val primaryTipsLabel = LabelConfig(TextConfig(context.getString(2131886784)))
        val primaryTipsFirstPoint = BulletPoint(TextConfig(context.getString(2131886783)))
        val primaryTipsSecondText = TextConfig(context.getString(2131886782))
        // Both tip sections are built the same way, from a label and two bullet points that
        // ScreenDefaults.tipSection combines with the context.
        val primaryTips = ScreenDefaults.tipSection(
            context, primaryTipsLabel, primaryTipsFirstPoint, BulletPoint(primaryTipsSecondText)
        )
        val secondaryTipsLabel = LabelConfig(TextConfig(context.getString(2131886724)))
        val secondaryTipsFirstPoint = BulletPoint(TextConfig(context.getString(2131886723)))
        val secondaryTipsSecondText = TextConfig(context.getString(2131886722))
        val secondaryTips = ScreenDefaults.tipSection(
            context, secondaryTipsLabel, secondaryTipsFirstPoint, BulletPoint(secondaryTipsSecondText)
        )
        val support = ScreenDefaults.supportConfig(context)
        val screenConfig = DocumentScreenConfig(
            appearance, headerImage, title, subtitle, description, primaryTips, secondaryTips, support
        )
        val sessionOptions = session.options
        screenConfig.merge(DocumentScreenConfig())

        // Apply the overrides configured for the active flow, if any.
        val flowSetup = session.flowSetup
        val flow: PelteViaFlow? = flowSetup.flowProvider.currentFlow()
        // A missing flow maps to -1, which no case below matches, so the override becomes null.
        val flowIndex = if (flow == null) {
            -1
        } else {
            PelteViaFlowMappings.`$SwitchMap$com$iab$digitalidentity$sdk$core$model$PelteViaFlow`[flow.ordinal]
        }
        // Case 1 and anything outside 2 to 8 give null, so a flow mapped to 1 gets no document
        // screen override while case 4 reads fourthFlowOverrides.documentScreen; a null overrides
        // object or entry also gives null.
        val flowOverride = when (flowIndex) {
            2 -> flowSetup.overrides?.secondFlowOverrides?.documentScreen
            3 -> flowSetup.overrides?.thirdFlowOverrides?.documentScreen
            4 -> flowSetup.overrides?.fourthFlowOverrides?.documentScreen
            5 -> flowSetup.overrides?.fifthFlowOverrides?.documentScreen
            6 -> flowSetup.overrides?.sixthFlowOverrides?.documentScreen
            7 -> flowSetup.overrides?.seventhFlowOverrides?.documentScreen
            8 -> flowSetup.overrides?.eighthFlowOverrides?.documentScreen
            else -> null
        }
        // Without an override, an empty DocumentScreenConfig is merged, just like the earlier
        // unconditional merge.
        screenConfig.merge(flowOverride ?: DocumentScreenConfig())
        return screenConfig
    }
}
