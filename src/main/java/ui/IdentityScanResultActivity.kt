/*
 * Shows the result screen after an identity scan fails. onCreate copies SDK dependencies from
 * KycInjector into the base activity's fields, calls super.onCreate, and does all view work only
 * if isReady returns true. It reads failure details from the intent, stores them on the view
 * model, and uses retryAllowed to pick one of two layouts. The retry layout shows info, a
 * reference id, remaining attempts, an optional error-action button and a retake button. The
 * exhausted layout hides those views and reuses btnRetake as the only action. Both branches go
 * through bindDetails for shared styling, titles and insets.
 */
package ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import unnamed.ClickListenerAdapter
import unnamed.ActivityPelteViaIdentityResultBinding
import unnamed.ExhaustedButtonClickListener
import unnamed.IdentityResultTheme
import unnamed.IdentityScanResultViewModel
import unnamed.InsetsSpaceListener
import unnamed.KycInjector
import unnamed.ParcelableReader
import unnamed.PrimaryButtonClickListener
import unnamed.ResultBindingInitializer
import unnamed.ResultContentStyle
import unnamed.ResultThemeInitializer
import unnamed.SdkConfigurationImpl
import unnamed.SecondaryButtonClickListener
import unnamed.ThemeManager
import unnamed.ToolbarIconClickAction
import unnamed.VerificationErrorType
import unnamed.ViewStyler

class PelteViaIdentityScanResultActivity : KycBaseActivity<IdentityScanResultViewModel>(IdentityScanResultViewModel::class.java) {

    /**
     * Created on first access by ResultBindingInitializer; createContentView is what first touches
     * it.
     */
    private val vb: ActivityPelteViaIdentityResultBinding by lazy(ResultBindingInitializer(this))

    private val screenTheme: IdentityResultTheme by lazy(ResultThemeInitializer(this))

    override fun createContentView(): View {
        return vb.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are taken from the SDK component before the base activity sets up
        val component = KycInjector.dependencies
        // With no dependencies registered, the fields keep whatever values the base activity
        // already holds before super.onCreate runs.
        if (component != null) {
            themeManager = ThemeManager(component.themeConfig)
            kycCoreSdk = component.kycCoreSdkProvider.get()
            lanmeMexDialogs = component.lanmeMexDialogsProvider.get()
            unifiedJagoKycConfigs = component.unifiedKycConfigs
            factory = component.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // When this is false the screen gets no styling, click listeners or failure details.
        if (isReady()) {
            ViewStyler.applyWindowStyle(window, screenTheme.windowStyle)
            vb.content.ivToolbarIcon.setOnClickListener(ClickListenerAdapter(ToolbarIconClickAction(this)))

            // A missing or unreadable "intent_data" parcel falls back to a default details object,
            // so the code below never sees null details.
            val details: PelteViaIdentityScanFailureDetails =
                ParcelableReader.readFromIntent(intent, "intent_data", PelteViaIdentityScanFailureDetails::class.java)
                    ?: PelteViaIdentityScanFailureDetails()
            (viewModel.value as IdentityScanResultViewModel).failureDetails = details

            // The view model was just given the same details, so this branch follows
            // details.retryAllowed.
            if ((viewModel.value as IdentityScanResultViewModel).failureDetails.retryAllowed) {
                vb.content.run {
                    val contentStyle = screenTheme.retryContent
                    bindDetails(
                        details.failureReasonTitle,
                        details.failureReasonMessage,
                        contentStyle
                    )

                    // The info block is shown only when a retry is allowed; the exhausted branch
                    // hides it.
                    infoLayout.visibility = View.VISIBLE

                    ViewStyler.applyTextStyle(
                        tvMessage1,
                        contentStyle.info.label,
                        false
                    )
                    ViewStyler.applyTextStyle(
                        tvMessage2,
                        contentStyle.info.value,
                        false
                    )
                    ViewStyler.applyImageStyle(
                        ivResultImage,
                        contentStyle.info.icon
                    )
                    ViewStyler.applyTextStyle(
                        tvReferenceId1,
                        contentStyle.reference.label,
                        false
                    )
                    ViewStyler.applyTextStyle(
                        tvReferenceId2,
                        contentStyle.reference.value,
                        false
                    )
                    ViewStyler.applyImageStyle(
                        ivReferenceIdCopyButton,
                        contentStyle.reference.icon
                    )
                    ViewStyler.applyBackground(
                        referenceIdContainer,
                        contentStyle.referenceBackground
                    )
                    tvErrors.run {
                        // Null attemptsRemaining hides the line. Otherwise the count fills the
                        // template, so "%d attempts left" with 2 gives "2 attempts left". A null
                        // template formats "" and leaves the view visible but empty.
                        details.attemptsRemaining?.let {
                            visibility = View.VISIBLE
                            text = String.format(
                                screenTheme.errorsText.template ?: "",
                                it
                            )
                        } ?: run {
                            visibility = View.GONE
                        }
                    }
                    // Styled as the primary button. It is visible only when an error action config
                    // exists and is enabled for VERIFICATION_FAILED; a null config hides it.
                    tvErrorDesc.run {
                        ViewStyler.applyButtonStyle(
                            this,
                            screenTheme.primaryButton
                        )
                        val errorActionConfig = (sdkConfigLazy.value as SdkConfigurationImpl).errorActionConfig
                        visibility =
                            if (errorActionConfig != null && errorActionConfig.isEnabledFor(VerificationErrorType.VERIFICATION_FAILED)) View.VISIBLE else View.GONE
                        setOnClickListener(PrimaryButtonClickListener(this@PelteViaIdentityScanResultActivity))
                    }
                    // The retake button keeps the secondary style, and this branch does not change
                    // its visibility.
                    btnRetake.run {
                        ViewStyler.applyButtonStyle(
                            this,
                            screenTheme.secondaryButton
                        )
                        setOnClickListener(SecondaryButtonClickListener(this@PelteViaIdentityScanResultActivity))
                    }
                }
            } else {
                vb.content.run {
                    bindDetails(
                        details.failureReasonTitle,
                        details.failureReasonMessage,
                        screenTheme.exhaustedContent
                    )

                    // Hide every view that belongs only to the retry layout.
                    infoLayout.visibility = View.GONE
                    tvErrors.visibility = View.GONE
                    tvErrorDesc.visibility = View.GONE

                    btnRetake.run {
                        ViewStyler.applyButtonStyle(
                            this,
                            screenTheme.secondaryButton
                        )
                        // The exhausted layout keeps the secondary button style but takes the
                        // primary button's label text. A null label gives empty text.
                        text = screenTheme.primaryButton.label.text ?: ""
                        val errorActionConfig = (sdkConfigLazy.value as SdkConfigurationImpl).errorActionConfig
                        // Unlike the retry branch, this button's visibility depends on the action
                        // being enabled for VERIFICATION_EXHAUSTED.
                        visibility =
                            if (errorActionConfig != null && errorActionConfig.isEnabledFor(VerificationErrorType.VERIFICATION_EXHAUSTED)) View.VISIBLE else View.GONE
                        setOnClickListener(ExhaustedButtonClickListener(this@PelteViaIdentityScanResultActivity))
                    }
                }
            }
        }
    }

    /**
     * Applies styling shared by both result layouts: window, header and body backgrounds, toolbar,
     * info background and status image. It then styles the two title lines with the given content
     * style and sets their text from message1 and message2. The window style is applied again here
     * even though onCreate already applied it. A null or blank message leaves the title's existing
     * text unchanged.
     */
    private fun bindDetails(
        message1: String?,
        message2: String?,
        theme: ResultContentStyle
    ) {
        vb.content.run {
            ViewStyler.applyWindowStyle(window, screenTheme.windowStyle)
            ViewStyler.applyBackground(headerLayout, screenTheme.background)
            ViewStyler.applyBackground(bodyLayout, screenTheme.background)
            ViewStyler.applyImageStyle(ivToolbarIcon, screenTheme.toolbar.icon)
            ViewStyler.applyTextStyle(tvScreenTitle, screenTheme.toolbar.title, false)
            ViewStyler.applyBackground(ivInfo, screenTheme.infoBackground)
            ViewStyler.applyImageStyle(ivStatusImage, screenTheme.statusImage)
            tvTitle1.run {
                ViewStyler.applyTextStyle(
                    this,
                    theme.title,
                    false
                )
                if (!message1.isNullOrBlank()) text = message1
                // The optional title icon is placed only in the start slot; the other three slots
                // get null.
                ViewStyler.applyCompoundDrawables(
                    this,
                    theme.title.icon?.drawableRes(),
                    null,
                    null,
                    null
                )
            }
            tvTitle2.run {
                ViewStyler.applyTextStyle(
                    this,
                    theme.message,
                    false
                )
                if (!message2.isNullOrBlank()) text = message2
                ViewStyler.applyCompoundDrawables(
                    this,
                    theme.message.icon?.drawableRes(),
                    null,
                    null,
                    null
                )
            }
            // The insets listener receives viewBS and viewWS for the CTA area. requestApplyInsets
            // makes it run for the current insets instead of waiting for the next change.
            ViewCompat.setOnApplyWindowInsetsListener(
                ctaButtonsLayout,
                InsetsSpaceListener(viewBS, viewWS)
            )
            ViewCompat.requestApplyInsets(ctaButtonsLayout)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
