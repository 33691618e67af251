/*
 * Builds the KYC screen theme for the activity in three layers, each merged into the same base
 * object with mergeWith. The base KycTheme is filled from theme attributes, colours, strings and
 * drawables. The second layer sets the banner subtitle, instructions title and step texts and
 * icons by the flow's document type. The last layer is the client theme from the configuration,
 * and the base object is returned after both merges.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import java.util.Arrays

class KycThemeFactory(private val activity: KycScreens.KycActivity) : () -> Any {
    override fun invoke(): Any {
        val baseActivity: KycBaseActivity = activity
        val stability = KycScreens.KycActivity.stability
        val kycConfig = baseActivity.kycConfig.value
        val context: Context = activity
        val uiOptions = kycConfig.uiOptions
        val hidden = false
        val lightStatusBarValue = TypedValue()
        // With resolveRefs true, references are followed so data holds the final value. Any
        // non-zero data counts as set, and the status bar style receives its negation as the
        // second argument.
        context.theme.resolveAttribute(2130969015, lightStatusBarValue, true)
        val isLightStatusBar = lightStatusBarValue.data != 0
        val statusBar = StatusBarStyle(hidden, !isLightStatusBar)
        val primaryColorValue = TypedValue()
        // The resolved data is passed unchanged as the toolbar background's first argument.
        context.theme.resolveAttribute(2130968986, primaryColorValue, true)
        val primaryColor = primaryColorValue.data
        val toolbar = BackgroundStyle(primaryColor)
        // The first two gradient stops read the same colour resource, so they always match and
        // only the third stop can differ.
        val gradientStart = ContextCompat.getColor(context, 2131099758)
        val gradientMiddle = ContextCompat.getColor(context, 2131099758)
        val gradientEnd = ContextCompat.getColor(context, 2131099759)
        val gradientColors = Arrays.asList(gradientStart, gradientMiddle, gradientEnd)
        val bannerBackground = BackgroundStyle(gradientColors = gradientColors)
        val bannerIcon = IconStyle(2131230932)
        val bannerTitle = TextStyle(context.getString(2131886612))
        val bannerSubtitle = TextStyle(context.getString(2131886605))
        val bannerButtonLabel = TextStyle(context.getString(2131886617))
        val bannerButton = ButtonStyle(label = bannerButtonLabel)
        val banner = BannerStyle(bannerBackground, bannerIcon, bannerTitle, bannerSubtitle, bannerButton)
        val instructionsBackground = BackgroundStyle(drawableRes = 2131230887)
        val instructionsTitle = TextStyle(context.getString(2131886602))
        val firstStepText = TextStyle(context.getString(2131886595))
        val firstStepIcon = IconStyle(2131231091)
        // Each instruction step pairs one string with one icon, and the second and third steps
        // below are built the same way.
        val firstStep = ListItemStyle(firstStepText, icon = firstStepIcon)
        val secondStepText = TextStyle(context.getString(2131886596))
        val secondStepIcon = IconStyle(2131231095)
        val secondStep = ListItemStyle(secondStepText, icon = secondStepIcon)
        val thirdStepText = TextStyle(context.getString(2131886597))
        val thirdStepIcon = IconStyle(2131231096)
        val thirdStep = ListItemStyle(thirdStepText, icon = thirdStepIcon)
        val instructions = InstructionsStyle(instructionsBackground, instructionsTitle, firstStep, secondStep, thirdStep)
        val infoCardBackground = BackgroundStyle(drawableRes = 2131230887)
        val infoCardIcon = IconStyle(2131231094)
        val infoCardTitle = TextStyle(context.getString(2131886619))
        val infoCardMessage = TextStyle(context.getString(2131886618))
        val infoCard = InfoCardStyle(infoCardBackground, infoCardTitle, infoCardMessage, infoCardIcon)
        val dialogTitle = TextStyle(context.getString(2131886620))
        val dialogMessage = TextStyle(context.getString(2131886621))
        val dialogButton = TextStyle(context.getString(2131886616))
        val dialog = DialogStyle(title = dialogTitle, message = dialogMessage, button = dialogButton, isEnabled = true)
        val footerText = TextStyle(context.getString(2131886614))
        val footer = FooterStyle(footerText)
        // The hint gets an empty TextStyle with no text passed in.
        val hint = TextStyle()
        val disclaimer = TextStyle(context.getString(2131886613))
        // The first five arguments are positional, and the rest are named.
        val theme = KycTheme(
            statusBar,
            toolbar,
            banner,
            instructions,
            infoCard,
            dialog = dialog,
            footer = footer,
            hint = hint,
            disclaimer = disclaimer
        )

        // Texts and icons that depend on the selected document type
        val flowConfig = kycConfig.flowConfig
        // Every when here falls to null for document types it does not list, so the override holds
        // null for that field. For PASSPORT, the banner subtitle and instructions title get their
        // own strings, while both step icons and the third step text stay null.
        val bannerSubtitleText = when (flowConfig.documentType()) {
            DocumentType.PASSPORT -> context.getString(2131886608)
            DocumentType.DRIVING_LICENSE -> context.getString(2131886606)
            DocumentType.RESIDENCE_PERMIT -> context.getString(2131886607)
            DocumentType.WORK_PERMIT -> context.getString(2131886611)
            DocumentType.FOREIGN_ID -> context.getString(2131886609)
            else -> null
        }
        val bannerSubtitleOverride = TextStyle(bannerSubtitleText)
        val bannerOverride = BannerStyle(subtitle = bannerSubtitleOverride)
        val instructionsTitleText = when (flowConfig.documentType()) {
            DocumentType.PASSPORT -> context.getString(2131886601)
            DocumentType.DRIVING_LICENSE -> context.getString(2131886599)
            DocumentType.RESIDENCE_PERMIT -> context.getString(2131886600)
            DocumentType.WORK_PERMIT -> context.getString(2131886604)
            // FOREIGN_ID reads the same string resource as the base instructions title.
            DocumentType.FOREIGN_ID -> context.getString(2131886602)
            else -> null
        }
        val instructionsTitleOverride = TextStyle(instructionsTitleText)
        // Only WORK_PERMIT sets a second step icon, and only FOREIGN_ID sets the third step text
        // and icon.
        val secondStepIconRes = when (flowConfig.documentType()) {
            DocumentType.WORK_PERMIT -> 2131231051
            else -> null
        }
        val secondStepIconOverride = IconStyle(secondStepIconRes)
        val secondStepOverride = ListItemStyle(icon = secondStepIconOverride)
        val thirdStepTextValue = when (flowConfig.documentType()) {
            DocumentType.FOREIGN_ID -> context.getString(2131886598)
            else -> null
        }
        val thirdStepTextOverride = TextStyle(thirdStepTextValue)
        val thirdStepIconRes = when (flowConfig.documentType()) {
            DocumentType.FOREIGN_ID -> 2131231089
            else -> null
        }
        val thirdStepIconOverride = IconStyle(thirdStepIconRes)
        val thirdStepOverride = ListItemStyle(thirdStepTextOverride, icon = thirdStepIconOverride)
        // The background and first item are left unset, so only the title and the second and third
        // items are supplied to the merge.
        val instructionsOverride = InstructionsStyle(
            title = instructionsTitleOverride,
            secondItem = secondStepOverride,
            thirdItem = thirdStepOverride
        )
        // The value returned by mergeWith is discarded, and the same theme object is the one
        // returned at the end.
        theme.mergeWith(KycTheme(banner = bannerOverride, instructions = instructionsOverride))

        // A theme from the client configuration is applied last
        val clientTheme = kycConfig.clientSettings.appearance?.themeSpec?.theme ?: KycTheme()
        // If appearance, themeSpec or the theme is null, an empty KycTheme is merged instead.
        theme.mergeWith(clientTheme)
        return theme
    }
}
