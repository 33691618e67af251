/*
 * Builds the style of the identity intro screen in three layers. First it sets defaults from theme
 * attributes, string and drawable resources. Then it applies a partner layer whose values are
 * chosen from the view model's partner type. Last, it applies any screen style from the remote
 * configuration. overrideWith is called on the default style with the partner layer first and the
 * remote layer second, so the remote values are applied last.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

internal class IntroScreenStyleProvider(private val activity: screens.IdentityIntroActivity) :
    Function0<IntroScreenStyle> {
    override fun invoke(): IntroScreenStyle {
        // Reading the lazy's value creates the view model on first use.
        val viewModel = activity.kycViewModelLazy.value
        val context: Context = activity

        val darkThemeValue = TypedValue()
        context.theme.resolveAttribute(2130969015, darkThemeValue, true)
        // Any nonzero value resolved for this attribute counts as dark, and the status bar flag
        // below receives the inverse.
        val isDarkTheme = darkThemeValue.data != 0
        val statusBar = StatusBarStyle(false, !isDarkTheme)
        val navigationTintValue = TypedValue()
        context.theme.resolveAttribute(2130969014, navigationTintValue, true)
        val navigationIcon = IconStyle(2131231077, tintColor = navigationTintValue.data)
        val header = HeaderStyle(navigationIcon = navigationIcon)
        val backgroundValue = TypedValue()
        context.theme.resolveAttribute(2130968986, backgroundValue, true)
        val background = BackgroundStyle(backgroundValue.data)
        val panelValue = TypedValue()
        context.theme.resolveAttribute(2130968984, panelValue, true)
        val panelBackground = BackgroundStyle(panelValue.data)
        val panel = PanelStyle(panelBackground, true)
        val title = TextStyle("Siapkan data identitas Anda")
        val firstStep = StepStyle(
            IconStyle(2131231091),
            TextStyle(context.getString(2131886688)),
            TextStyle(context.getString(2131886687)),
        )
        val secondStep = StepStyle(
            IconStyle(2131231095),
            TextStyle(context.getString(2131886692)),
            TextStyle(context.getString(2131886687)),
        )
        // The default third step is an empty placeholder and stays hidden. Only the partner layer
        // turns it on.
        val thirdStep = StepStyle(IconStyle(), TextStyle(""), TextStyle(""), visible = false)
        val upgradeNotice = NoticeStyle(
            message = TextStyle("Setelah verifikasi data diri, akun Saldoria kamu akan otomatis di-upgrade ke Saldoria Prima."),
            icon = IconStyle(2131230931),
        )
        // The help notice gets its title but starts hidden, so only the partner layer can show it.
        val helpNotice = NoticeStyle(title = TextStyle(context.getString(2131886353)), visible = false)
        val consent = ConsentStyle(
            TextStyle(context.getString(2131886620)),
            TextStyle(context.getString(2131886616)),
            TextStyle(context.getString(2131886621)),
            true,
        )
        val continueButton = ButtonStyle(TextStyle(context.getString(2131886678)))
        val style = IntroScreenStyle(
            statusBar, header, background, panel, title, firstStep,
            secondStep, thirdStep, upgradeNotice, helpNotice, consent, continueButton,
        )

        // Partner-specific overrides
        val partnerConfig = viewModel.partnerConfig
        val partnerType = partnerConfig.partnerType()
        // The four named partners force false. STANDARD resolves the same attribute as the default
        // and inverts it, so attribute data of 0 gives true. Every other type yields null.
        val lightStatusBar: Boolean? = when (partnerType) {
            PartnerType.AURORA, PartnerType.BOREAL, PartnerType.CORAL, PartnerType.DUNE -> false
            PartnerType.STANDARD -> {
                val themeValue = TypedValue()
                context.theme.resolveAttribute(2130969015, themeValue, true)
                !(themeValue.data != 0)
            }
            else -> null
        }
        val partnerStatusBar = StatusBarStyle(lightStatusBar)
        // Each when below calls partnerType() again instead of reusing partnerType. It assigns
        // values only to the listed types and gives null to the rest.
        val navigationTint: Int? = when (partnerConfig.partnerType()) {
            PartnerType.STANDARD -> {
                val themeValue = TypedValue()
                context.theme.resolveAttribute(2130969007, themeValue, true)
                themeValue.data
            }
            else -> null
        }
        val partnerNavigationIcon = IconStyle(tintColor = navigationTint)
        // Only AURORA, BOREAL and DUNE get a logo; CORAL and STANDARD fall through to null.
        val logoRes: Int? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA -> 2131231011
            PartnerType.BOREAL -> 2131231012
            PartnerType.DUNE -> 2131231013
            else -> null
        }
        val partnerLogo = IconStyle(logoRes)
        val partnerHeader = HeaderStyle(navigationIcon = partnerNavigationIcon, logo = partnerLogo)
        val backgroundColor: Int? = when (partnerConfig.partnerType()) {
            PartnerType.STANDARD -> {
                val themeValue = TypedValue()
                // This attribute is the same one resolved for STANDARD's panel color below, so for
                // STANDARD the background and panel share a colour.
                context.theme.resolveAttribute(2130968987, themeValue, true)
                themeValue.data
            }
            else -> null
        }
        val partnerBackground = BackgroundStyle(backgroundColor)
        // AURORA takes its panel colour from a colour resource and STANDARD from the theme.
        // BOREAL, CORAL and DUNE get null here and a gradient instead.
        val panelColor: Int? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA -> ContextCompat.getColor(context, 2131099760)
            PartnerType.STANDARD -> {
                val themeValue = TypedValue()
                context.theme.resolveAttribute(2130968987, themeValue, true)
                themeValue.data
            }
            else -> null
        }
        // Each gradient is a two-entry list of start and end colours. CORAL and DUNE share the
        // same pair.
        val panelGradient: List<Int>? = when (partnerConfig.partnerType()) {
            PartnerType.BOREAL -> {
                val startColor = ContextCompat.getColor(context, 2131099761)
                val endColor = ContextCompat.getColor(context, 2131099762)
                listOf(startColor, endColor)
            }
            PartnerType.CORAL, PartnerType.DUNE -> {
                val startColor = ContextCompat.getColor(context, 2131099758)
                val endColor = ContextCompat.getColor(context, 2131099759)
                listOf(startColor, endColor)
            }
            else -> null
        }
        val partnerPanelBackground = BackgroundStyle(panelColor, panelGradient)
        // Only STANDARD sets this panel flag, to false, against the default of true.
        val panelFlag: Boolean? = when (partnerConfig.partnerType()) {
            PartnerType.STANDARD -> false
            else -> null
        }
        val partnerPanel = PanelStyle(partnerPanelBackground, panelFlag)
        val titleText: String? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA -> context.getString(2131886685)
            PartnerType.BOREAL -> context.getString(2131886684)
            PartnerType.CORAL -> context.getString(2131886683)
            PartnerType.DUNE -> context.getString(2131886695)
            PartnerType.STANDARD -> context.getString(2131886686)
            else -> null
        }
        val partnerTitle = TextStyle(titleText)
        // All five listed partners share one step icon, so only unlisted types keep the default.
        val stepIconRes: Int? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA, PartnerType.BOREAL, PartnerType.CORAL, PartnerType.DUNE,
            PartnerType.STANDARD -> 2131231089
            else -> null
        }
        val stepIcon = IconStyle(stepIconRes)
        val stepTitleText: String? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA, PartnerType.BOREAL, PartnerType.CORAL, PartnerType.DUNE ->
                context.getString(2131886691)
            PartnerType.STANDARD -> context.getString(2131886690)
            else -> null
        }
        val stepTitle = TextStyle(stepTitleText)
        // Only AURORA and CORAL get a description for the third step; BOREAL, DUNE and STANDARD
        // leave it null.
        val stepDescriptionText: String? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA, PartnerType.CORAL -> context.getString(2131886689)
            else -> null
        }
        val stepDescription = TextStyle(stepDescriptionText)
        // True for all five listed partners, which is what makes the hidden default third step
        // appear for them.
        val stepVisible: Boolean? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA, PartnerType.BOREAL, PartnerType.CORAL, PartnerType.DUNE,
            PartnerType.STANDARD -> true
            else -> null
        }
        val partnerThirdStep = StepStyle(stepIcon, stepTitle, stepDescription, visible = stepVisible)
        val upgradeText: String? = when (partnerConfig.partnerType()) {
            PartnerType.AURORA -> context.getString(2131886677)
            PartnerType.BOREAL -> context.getString(2131886676)
            PartnerType.CORAL -> context.getString(2131886675)
            PartnerType.DUNE -> context.getString(2131886682)
            PartnerType.STANDARD -> context.getString(2131886679)
            else -> null
        }
        val partnerUpgradeNotice = NoticeStyle(message = TextStyle(upgradeText))
        val helpTitleText: String? = when (partnerConfig.partnerType()) {
            PartnerType.STANDARD -> context.getString(2131886353)
            else -> null
        }
        val helpTitle = TextStyle(helpTitleText)
        val helpMessageText: String? = when (partnerConfig.partnerType()) {
            PartnerType.STANDARD -> context.getString(2131886352)
            else -> null
        }
        val helpMessage = TextStyle(helpMessageText)
        // Unlike the nullable values above, this one is false instead of null for every partner
        // other than STANDARD. The partner layer therefore always carries an explicit visibility
        // for the help notice.
        val helpVisible: Boolean = when (partnerConfig.partnerType()) {
            PartnerType.STANDARD -> true
            else -> false
        }
        val partnerHelpNotice = NoticeStyle(title = helpTitle, message = helpMessage, visible = helpVisible)
        // The first five values are passed by position and the three notices or steps by name.
        // Every other section keeps IntroScreenStyle's defaults in this partner layer.
        style.overrideWith(
            IntroScreenStyle(
                partnerStatusBar, partnerHeader, partnerBackground, partnerPanel, partnerTitle,
                thirdStep = partnerThirdStep,
                upgradeNotice = partnerUpgradeNotice,
                helpNotice = partnerHelpNotice,
            ),
        )

        // Overrides delivered with the remote configuration
        val remoteStyle = viewModel.remoteConfig.customization?.screens?.introScreen ?: IntroScreenStyle()
        style.overrideWith(remoteStyle)
        return style
    }
}
