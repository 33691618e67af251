/*
 * Runs the KYC screen where the user reviews the captured ID card (KTP) image and the selfie, and
 * can view, retake or submit them. onCreate takes its dependencies from the injector, observes the
 * view model's events, records the flow step in the session and tracks a view event. It then
 * inflates a content stub whose callback styles the window, toolbar, header, footer, banner and
 * submit button, and inflates one card stub per document. Each card callback binds that card and
 * wires its clicks. Viewing a document starts DocumentCaptureActivity for request 2023, and a
 * result code of 2 from it sends the user to retake that document.
 */
package lanmemex

import app.DocumentCaptureActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import java.util.Arrays
import unnamed.ActionEventHandler
import unnamed.EventTracker as AnalyticsTracker
import unnamed.BackPressedHandler
import unnamed.BannerPrimaryAction
import unnamed.BannerSecondaryAction
import unnamed.ReviewBindingInitializer
import unnamed.CaptureButtonClickListener
import unnamed.CardClickAction
import unnamed.ClickListenerAdapter
import unnamed.ContentStubInflateListener
import unnamed.DocumentCardBinding
import unnamed.DocumentType
import unnamed.FunctionObserver
import unnamed.ImageLoadListener
import unnamed.KtpStubInflateListener
import unnamed.KycInjector
import unnamed.KycCoreSdk
import unnamed.ImageLoader
import unnamed.KycLogger
import unnamed.LanmeMexDialogs
import unnamed.KycFlowState as KycSession
import unnamed.BiometricViewModelDefaultExecutor as KycStep
import unnamed.LabelClickAction
import unnamed.LazyValue
import unnamed.NavigationClickListener
import unnamed.RetakeIconClickAction
import unnamed.RetakeKtpAction
import unnamed.RetakeSelfieAction
import unnamed.ReviewDocumentBinding
import unnamed.ReviewDocumentContentBinding
import unnamed.ReviewDocumentUiConfig
import unnamed.ReviewDocumentViewModel
import unnamed.SelfieStubInflateListener
import unnamed.SessionInitializer
import unnamed.SessionStoreInitializer
import unnamed.SpaceInsetsListener
import unnamed.StatusEventHandler
import unnamed.SubmitClickListener
import unnamed.SynchronizedLazyValue
import unnamed.ThemeManager
import unnamed.TrackerInitializer
import unnamed.ReviewUiConfigInitializer
import unnamed.ViewIconClickAction
import unnamed.ViewStyler
import unnamed.applyIconStyle
import unnamed.createBannerButton
import unnamed.launchCapture

/**
 * Screen state lives in lazily built values (binding, session, analytics, extra store and UI
 * config) plus a few flags and card bindings filled in as stubs inflate, so most members only
 * become usable after the content stub callback has run.
 */
class LanmeMexReviewDocumentActivity : KycBaseActivity<ReviewDocumentViewModel>(ReviewDocumentViewModel::class.java) {

    /**
     * Each SynchronizedLazyValue builds its object from the activity on first access, so the
     * layout binding is only created when createContentView or onCreate first reads it.
     */
    private val binding: LazyValue<*> = SynchronizedLazyValue(ReviewBindingInitializer(this))
    val session: LazyValue<*> = SynchronizedLazyValue(SessionInitializer(this))
    val analytics: LazyValue<*> = SynchronizedLazyValue(TrackerInitializer(this))
    val additionalState: LazyValue<*> = SynchronizedLazyValue(SessionStoreInitializer(this))
    val uiConfig: LazyValue<*> = SynchronizedLazyValue(ReviewUiConfigInitializer(this))
    var isActionPending = false
    /**
     * Set to true in openDocument just before the document screen starts, and cleared again in
     * onResume when this screen is shown once more.
     */
    var isViewingDocument = false
    /**
     * Stays null until onKtpStubInflated has bound the KTP card.
     */
    var ktpBinding: DocumentCardBinding? = null
    /**
     * Stays null until onSelfieStubInflated has bound the selfie card.
     */
    var selfieBinding: DocumentCardBinding? = null
    /**
     * Assigned in onContentInflated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: ReviewDocumentContentBinding
    /**
     * Assigned only when KycInjector.dependencies is non-null; otherwise the first image load
     * fails as an uninitialized lateinit.
     */
    private lateinit var imageLoader: ImageLoader

    /**
     * Request code 2023 matches the one openDocument uses, and result code 2 is the retake case.
     * For example, IS_KTP=true relaunches KTP capture. A missing intent makes isKTP null, so
     * neither branch runs and nothing is relaunched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2023 && resultCode == 2) {
            val isKTP = data?.getBooleanExtra("IS_KTP", false)
            if (isKTP == true) {
                KycLogger.log("Retake KTP", "LanmeMexReviewDocumentActivity")
                KycBaseActivity.launchCapture(this, RetakeKtpAction(false, this))
            } else if (isKTP == false) {
                KycLogger.log("Retake Selfie", "LanmeMexReviewDocumentActivity")
                KycBaseActivity.launchCapture(this, RetakeSelfieAction(false, this))
            }
        }
    }

    /**
     * The injected collaborators are assigned before super.onCreate, so they are already set
     * during base setup. If the injector has no dependencies, all of them are skipped together.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KycInjector.dependencies?.let { component ->
            themeManager = ThemeManager(component.themeConfig)
            kycCoreSdk = component.kycCoreSdkProvider.get() as KycCoreSdk
            lanmeMexDialogs = component.lanmeMexDialogsProvider.get() as LanmeMexDialogs
            unifiedJagoKycConfigs = component.unifiedKycConfigs
            factory = component.viewModelFactory()
            imageLoader = component.imageLoader
        }

        super.onCreate(savedInstanceState)

        // All screen setup is gated on the base class reporting readiness; when it is not ready,
        // no observers, analytics or layout inflation happen here.
        if (isReady()) {
            // Disable animation
            overridePendingTransition(0, 0)

            // Registering the callback with this activity as lifecycle owner ties its lifetime to
            // the activity, so it stops receiving back events after destroy.
            onBackPressedDispatcher.addCallback(this, BackPressedHandler(this))

            (viewModel.value as ReviewDocumentViewModel).actionEvent.observe(this, FunctionObserver(ActionEventHandler(this)))
            (viewModel.value as ReviewDocumentViewModel).statusEvent.observe(this, FunctionObserver(StatusEventHandler(this)))
            // Runs before the view event is tracked, so the session step already reflects which
            // documents exist.
            updateProgress()

            val analyticsTracker = analytics.value as AnalyticsTracker
            // The partner channel may be null, which is still put into the properties map as the
            // Source value.
            val partner = channelId.value as String?
            val properties = mutableMapOf("FlowType" to "Zero Click", "Source" to partner, "KycStatus" to "")
            // Only this exact partner string adds the PelteViaFlow property. The same rule is
            // repeated in openDocument.
            if (partner == "Peltevia Jago") {
                properties["PelteViaFlow"] = "NON_PROGRESSIVE"
            }
            // Tracked once per onCreate that passes the readiness check, so a recreated activity
            // tracks the event again.
            analyticsTracker.track("GP KYC All Documents Viewed", properties)

            (binding.value as ReviewDocumentBinding).contentStub.setOnInflateListener(ContentStubInflateListener(this))
            (binding.value as ReviewDocumentBinding).contentStub.inflate()
        }
    }

    /**
     * Coming back from the document screen lands here and resets the viewing flag.
     */
    override fun onResume() {
        super.onResume()
        isViewingDocument = false
    }

    /**
     * The first read of binding here creates the layout binding, whose root becomes the activity's
     * content.
     */
    override fun createContentView(): View = (binding.value as ReviewDocumentBinding).rootLayout

    /**
     * Five listeners are attached, one per tappable view. Only the card action also receives
     * isEmpty; the others act on the document type alone.
     */
    private fun setUpCardClicks(cardBinding: DocumentCardBinding, isKtp: Boolean, isEmpty: Boolean) {
        cardBinding.card.setOnClickListener(ClickListenerAdapter(CardClickAction(isEmpty, isKtp, this)))
        cardBinding.viewIcon.setOnClickListener(ClickListenerAdapter(ViewIconClickAction(isKtp, this)))
        cardBinding.retakeIcon.setOnClickListener(ClickListenerAdapter(RetakeIconClickAction(isKtp, this)))
        cardBinding.captureButton.setOnClickListener(CaptureButtonClickListener(isKtp, this))
        cardBinding.captureLabel.setOnClickListener(ClickListenerAdapter(LabelClickAction(this, isKtp)))
    }

    /**
     * Visibility follows isEmpty. For an empty slot the empty icon, capture label and capture
     * button show, while the view and retake icons hide; a captured slot shows the reverse. The
     * styles are applied whether or not a view is visible.
     */
    fun bindDocumentCard(cardBinding: DocumentCardBinding, isKtp: Boolean, isEmpty: Boolean) {
        // KTP and selfie cards share this layout and differ only in the style block taken from the
        // UI config.
        val style = if (isKtp) (uiConfig.value as ReviewDocumentUiConfig).ktpCardStyle else (uiConfig.value as ReviewDocumentUiConfig).selfieCardStyle

        ViewStyler.applyBackground(cardBinding.cardContainer, style.containerStyle)
        ViewStyler.applyBackground(cardBinding.card, style.cardStyle)
        // Clips children to the card's outline so the loaded image follows the card background's
        // shape.
        cardBinding.card.clipToOutline = true

        with(cardBinding.emptyIcon) {
            visibility = if (isEmpty) View.VISIBLE else View.GONE
            ViewStyler.applyIconStyle(this, style.emptyIconStyle)
        }

        ViewStyler.applyTextStyle(cardBinding.titleText, style.titleStyle, false)

        with(cardBinding.captureLabel) {
            visibility = if (isEmpty) View.VISIBLE else View.GONE
            ViewStyler.applyTextStyle(this, style.labelStyle, false)
        }

        with(cardBinding.viewIcon) {
            visibility = if (!isEmpty) View.VISIBLE else View.GONE
            ViewStyler.applyIconStyle(this, style.viewIconStyle)
        }

        with(cardBinding.retakeIcon) {
            visibility = if (!isEmpty) View.VISIBLE else View.GONE
            ViewStyler.applyIconStyle(this, style.retakeIconStyle)
        }

        with(cardBinding.captureButton) {
            visibility = if (isEmpty) View.VISIBLE else View.GONE
            ViewStyler.applyButtonStyle(this, style.buttonStyle)
        }

        if (!isEmpty) {
            val imagePath = if (isKtp) (session.value as KycSession).captureData().idImagePath else (session.value as KycSession).captureData().selfieImagePath
            // The image path is read now, but the load runs 100 ms later on the image view's
            // message queue, with this activity and binding captured in the lambda.
            cardBinding.documentImage.postDelayed({ loadDocumentImage(this, cardBinding, imagePath, isKtp) }, 100)
        } else {
            // Resource id 0 clears any image left from an earlier bind.
            cardBinding.documentImage.setImageResource(0)
        }
    }

    /**
     * Reads paths from the view model's session but writes the step into the activity's own
     * session. Example: an empty ID path gives CAMERA_OPENED even if a selfie exists. An ID with
     * no selfie gives KTP_CAPTURED, and both present gives SELFIE_CAPTURED.
     */
    fun updateProgress() {
        when {
            ((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().idImagePath.isEmpty() ||
                ((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().selfieImagePath.isEmpty() ->
                if (((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().idImagePath.isEmpty()) {
                    (session.value as KycSession).step = KycStep.CAMERA_OPENED.name
                } else {
                    (session.value as KycSession).step = KycStep.KTP_CAPTURED.name
                }

            else -> (session.value as KycSession).step = KycStep.SELFIE_CAPTURED.name
        }

        // Only the review flag is set; every other field of the session is kept
        (session.value as KycSession).documentsReviewed = true
    }

    /**
     * These static functions are the bodies behind the listener classes created in this activity;
     * each takes the activity explicitly.
     */
    companion object {

        /**
         * Runs when the content stub inflates. It must finish before any card exists, because it
         * is what inflates the KTP and selfie stubs at its end.
         */
        @JvmStatic fun onContentInflated(activity: LanmeMexReviewDocumentActivity, view: View) {
            with(activity) {
                contentBinding = ReviewDocumentContentBinding.bind(view)
                ViewStyler.applyWindowStyle(window, (uiConfig.value as ReviewDocumentUiConfig).windowStyle)
                ViewCompat.setOnApplyWindowInsetsListener((binding.value as ReviewDocumentBinding).rootLayout, SpaceInsetsListener(contentBinding.topSpace, contentBinding.bottomSpace))
                // Requests an insets pass right away so SpaceInsetsListener sizes the top and
                // bottom spacers without waiting for a later layout change.
                ViewCompat.requestApplyInsets((binding.value as ReviewDocumentBinding).rootLayout)
                ViewStyler.applyBackground(contentBinding.contentRoot, (uiConfig.value as ReviewDocumentUiConfig).backgroundStyle)

                val toolbar = contentBinding.toolbar
                ViewStyler.applyTextStyle(contentBinding.toolbarTitle, (uiConfig.value as ReviewDocumentUiConfig).toolbarStyle.titleStyle, false)
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setDisplayShowTitleEnabled(false)
                    setHomeAsUpIndicator(2131231077)
                    setDisplayHomeAsUpEnabled(true)
                }
                toolbar.setNavigationOnClickListener(NavigationClickListener(activity))

                val header = (uiConfig.value as ReviewDocumentUiConfig).headerSection
                // A null visible flag counts as hidden, as it does for the footer and banner.
                contentBinding.headerLayout.visibility = if (header.visible == true) View.VISIBLE else View.GONE
                ViewStyler.applyBackground(contentBinding.headerLayout, header.backgroundStyle)
                ViewStyler.applyIconStyle(contentBinding.headerIcon, header.iconStyle)
                ViewStyler.applyTextStyle(contentBinding.headerTitle, header.titleStyle, false)

                val footer = (uiConfig.value as ReviewDocumentUiConfig).footerSection
                contentBinding.footerLayout.visibility = if (footer.visible == true) View.VISIBLE else View.GONE
                ViewStyler.applyBackground(contentBinding.footerLayout, footer.backgroundStyle)
                ViewStyler.applyTextStyle(contentBinding.footerTitle, footer.titleStyle, false)
                ViewStyler.applyIconStyle(contentBinding.footerIcon, footer.iconStyle)
                ViewStyler.applyTextStyle(contentBinding.footerSubtitle, footer.subtitleStyle, false)

                val bannerConfig = (uiConfig.value as ReviewDocumentUiConfig).bannerConfig
                val banner = contentBinding.banner
                banner.visibility = if (bannerConfig.visible == true) View.VISIBLE else View.GONE

                // The banner content and buttons are only bound when the banner is shown; a hidden
                // banner keeps whatever it had.
                if (banner.visibility == View.VISIBLE) {
                    // Both buttons are created with the banner content key as their identifier and
                    // get actions that receive the whole banner config.
                    InfoBannerView.bind(
                        banner, content = bannerConfig.content, buttons = Arrays.asList(
                            ViewStyler.createBannerButton(bannerConfig.primaryButton, "${bannerConfig.content.key}", BannerPrimaryAction(activity, bannerConfig)),
                            ViewStyler.createBannerButton(bannerConfig.secondaryButton, "${bannerConfig.content.key}", BannerSecondaryAction(activity, bannerConfig))
                        )
                    )
                }

                val submitButton = contentBinding.submitButton
                ViewStyler.applyButtonStyle(submitButton, (uiConfig.value as ReviewDocumentUiConfig).submitButtonStyle)

                val viewModel = this.viewModel.value as ReviewDocumentViewModel
                // Submitting is only possible in the KTP flow once both documents are captured
                submitButton.isEnabled = when (viewModel.documentType.value as DocumentType) {
                    // Example: an ID path with an empty selfie path gives false. Any document type
                    // other than KTP disables the button whatever was captured.
                    DocumentType.KTP -> !((viewModel.session.value as KycSession).captureData().idImagePath.isEmpty() || (viewModel.session.value as KycSession).captureData().selfieImagePath.isEmpty())
                    else -> false
                }

                submitButton.setOnClickListener(SubmitClickListener(activity))
                // Each inflate listener is set before its inflate call so the callback fires; the
                // KTP card is bound before the selfie card.
                contentBinding.ktpStub.setOnInflateListener(KtpStubInflateListener(activity))
                contentBinding.ktpStub.inflate()
                contentBinding.selfieStub.setOnInflateListener(SelfieStubInflateListener(activity))
                contentBinding.selfieStub.inflate()
            }
        }

        /**
         * The empty check uses the view model's session ID path, computed separately for binding
         * and for click setup. The binding field is stored only after the card is fully wired.
         */
        @JvmStatic fun onKtpStubInflated(activity: LanmeMexReviewDocumentActivity, view: View) {
            activity.apply {
                val cardBinding = DocumentCardBinding.bind(view)
                bindDocumentCard(cardBinding, true, ((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().idImagePath.isEmpty())
                setUpCardClicks(cardBinding, true, ((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().idImagePath.isEmpty())
                val viewModel = this.viewModel.value as ReviewDocumentViewModel
                // The prefix increment means the posted value is the new count. After both cards
                // inflate it has risen by 2, delivered asynchronously on the main thread.
                viewModel.refreshCount.postValue(++viewModel.refreshCounter)
                ktpBinding = cardBinding
            }
        }

        @JvmStatic fun onSelfieStubInflated(activity: LanmeMexReviewDocumentActivity, view: View) {
            activity.apply {
                val cardBinding = DocumentCardBinding.bind(view)
                bindDocumentCard(cardBinding, false, ((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().selfieImagePath.isEmpty())
                setUpCardClicks(cardBinding, false, ((viewModel.value as ReviewDocumentViewModel).session.value as KycSession).captureData().selfieImagePath.isEmpty())
                val viewModel = this.viewModel.value as ReviewDocumentViewModel
                viewModel.refreshCount.postValue(++viewModel.refreshCounter)
                // Stored last, so a non-null selfieBinding means the card is already styled and
                // clickable.
                selfieBinding = cardBinding
            }
        }

        /**
         * Loads into the card's image view. On failure the callback logs the path under a "KTP" or
         * "Selfie" tag and shows nothing else.
         */
        @JvmStatic fun loadDocumentImage(activity: LanmeMexReviewDocumentActivity, cardBinding: DocumentCardBinding, path: String?, isKtp: Boolean) {
            activity.imageLoader.load(cardBinding.documentImage, path, ImageLoadListener(cardBinding.documentImage, null) { KycLogger.log("Image not loaded: $path", if (isKtp) "KTP" else "Selfie") })
        }

        /**
         * Going through the dispatcher means callbacks registered on it, including
         * BackPressedHandler from onCreate, handle the press.
         */
        @JvmStatic fun navigateBack(activity: LanmeMexReviewDocumentActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Tracks the tap with the same partner rule as onCreate, then marks the screen as viewing.
         * It passes the path, document type and partner to DocumentCaptureActivity under request
         * code 2023, which onActivityResult checks.
         */
        @JvmStatic fun openDocument(activity: LanmeMexReviewDocumentActivity, imagePath: String?, isKtp: Boolean) {
            val analyticsTracker = activity.analytics.value as AnalyticsTracker
            val partner = activity.channelId.value as String?
            val type = if (isKtp) "KTP" else "Selfie"
            val properties = mutableMapOf("FlowType" to "Zero Click", "Source" to partner, "Type" to type)
            if (partner == "Peltevia Jago") {
                properties["PelteViaFlow"] = "NON_PROGRESSIVE"
            }
            analyticsTracker.track("GP KYC View Document CTA Clicked", properties)
            // Set before the activity starts, so the flag is already true while the document
            // screen is open, until onResume clears it.
            activity.isViewingDocument = true

            val intent = Intent(activity, DocumentCaptureActivity::class.java)
            intent.putExtra("IMAGE_PATH", imagePath)
            intent.putExtra("IS_KTP", isKtp)
            intent.putExtra("partner", activity.channelId.value as String?)
            activity.startActivityForResult(intent, 2023)
        }
    }
}
