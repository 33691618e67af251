package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import lanmemex.InfoBannerView
import lanmemex.LanmeMexReviewDocumentActivity

// The parts that the document review screen (lanmemex.LanmeMexReviewDocumentActivity) uses.

/**
 * The review's state: the session's captured images (the identity check's progress in this
 * process), a document captured ([actionEvent]) and the documents confirmed ([statusEvent]).
 */
class ReviewDocumentViewModel : KycViewModel() {
    val session: LazyValue<KycFlowState> = SynchronizedLazyValue { KycCoreSdk.currentState() }
    /** The review holds a KTP and a selfie. */
    val documentType = MutableLiveData(DocumentType.KTP)
    val actionEvent = MutableLiveData<DocumentType>()
    val statusEvent = MutableLiveData<BiometricViewModelDefaultExecutor>()
    val refreshCount = MutableLiveData<Int>()
    var refreshCounter = 0

    /** Keeps the new capture's path in the session and tells the screen. */
    fun onCaptured(isKtp: Boolean, path: String) {
        if (isKtp) session.value.captureData().idImagePath = path else session.value.captureData().selfieImagePath = path
        actionEvent.value = if (isKtp) DocumentType.KTP else DocumentType.SELFIE
    }

    /** The user confirms both documents: the flow moves on to their upload. */
    fun submit() {
        session.value.step = BiometricViewModelDefaultExecutor.DOCUMENTS_CONFIRMED.name
        KycCoreSdk.analytics().track("GP KYC Documents Submitted", mapOf("FlowType" to "Zero Click"))
        statusEvent.value = BiometricViewModelDefaultExecutor.DOCUMENTS_CONFIRMED
    }
}

class SessionInitializer(private val activity: Activity) : () -> KycFlowState {
    override fun invoke() = KycCoreSdk.currentState()
}

// The screen's configuration: the launch configs' theme parts carry no values, so each style is
// the layout's own (null), and the header, footer and banner, shown only when their flag is set,
// stay hidden.

class ReviewCardStyle(
    val containerStyle: ViewStyle? = null, val cardStyle: ViewStyle? = null, val emptyIconStyle: ViewStyle? = null,
    val titleStyle: ViewStyle? = null, val labelStyle: ViewStyle? = null, val viewIconStyle: ViewStyle? = null,
    val retakeIconStyle: ViewStyle? = null, val buttonStyle: ViewStyle? = null
)

class ReviewSection(
    val visible: Boolean? = null, val backgroundStyle: ViewStyle? = null, val iconStyle: ViewStyle? = null,
    val titleStyle: ViewStyle? = null, val subtitleStyle: ViewStyle? = null
)

class ReviewToolbarStyle(val titleStyle: ViewStyle? = null)

/** A banner's text, under its [key]. */
class BannerContent(val key: String? = null, val text: String? = null)

class ReviewBannerConfig(
    val visible: Boolean? = null, val content: BannerContent = BannerContent(),
    val primaryButton: ViewStyle? = null, val secondaryButton: ViewStyle? = null
)

class ReviewDocumentUiConfig(
    val windowStyle: ViewStyle? = null, val backgroundStyle: ViewStyle? = null,
    val toolbarStyle: ReviewToolbarStyle = ReviewToolbarStyle(),
    val headerSection: ReviewSection = ReviewSection(), val footerSection: ReviewSection = ReviewSection(),
    val bannerConfig: ReviewBannerConfig = ReviewBannerConfig(), val submitButtonStyle: ViewStyle? = null,
    val ktpCardStyle: ReviewCardStyle = ReviewCardStyle(), val selfieCardStyle: ReviewCardStyle = ReviewCardStyle()
)

class ReviewUiConfigInitializer(private val activity: Activity) : () -> ReviewDocumentUiConfig {
    override fun invoke() = ReviewDocumentUiConfig()
}

/** A banner button: its text (the style's value) and what it does. */
class BannerButton(val text: String?, val key: String, val action: () -> Unit)

fun ViewStyler.applyIconStyle(view: ImageView, style: ViewStyle?) = applyImageStyle(view, style)

fun ViewStyler.createBannerButton(style: ViewStyle?, key: String, action: () -> Unit) = BannerButton(style?.value, key, action)

/** Both banner buttons close the banner. */
class BannerPrimaryAction(private val activity: LanmeMexReviewDocumentActivity, private val config: ReviewBannerConfig) : () -> Unit {
    override fun invoke() {
        activity.contentBinding.banner.visibility = View.GONE
    }
}

class BannerSecondaryAction(private val activity: LanmeMexReviewDocumentActivity, private val config: ReviewBannerConfig) : () -> Unit {
    override fun invoke() {
        activity.contentBinding.banner.visibility = View.GONE
    }
}

// Bindings.

class ReviewDocumentBinding(val rootLayout: View) {
    val contentStub: ViewStub = rootLayout.findViewById<ViewStub>(R.id.review_content_stub)!!
}

class ReviewBindingInitializer(private val activity: Activity) : () -> ReviewDocumentBinding {
    override fun invoke() = ReviewDocumentBinding(LayoutInflater.from(activity).inflate(R.layout.activity_review_document, null))
}

class ReviewDocumentContentBinding(root: View) {
    val contentRoot: View = root
    val topSpace: View = root.findViewById<View>(R.id.review_top_space)!!
    val bottomSpace: View = root.findViewById<View>(R.id.review_bottom_space)!!
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.review_toolbar)!!
    val toolbarTitle: TextView = root.findViewById<TextView>(R.id.review_toolbar_title)!!
    val headerLayout: View = root.findViewById<View>(R.id.review_header)!!
    val headerIcon: ImageView = root.findViewById<ImageView>(R.id.review_header_icon)!!
    val headerTitle: TextView = root.findViewById<TextView>(R.id.review_header_title)!!
    val footerLayout: View = root.findViewById<View>(R.id.review_footer)!!
    val footerTitle: TextView = root.findViewById<TextView>(R.id.review_footer_title)!!
    val footerIcon: ImageView = root.findViewById<ImageView>(R.id.review_footer_icon)!!
    val footerSubtitle: TextView = root.findViewById<TextView>(R.id.review_footer_subtitle)!!
    val banner: InfoBannerView = root.findViewById<InfoBannerView>(R.id.review_banner)!!
    val submitButton: Button = root.findViewById<Button>(R.id.review_submit)!!
    val ktpStub: ViewStub = root.findViewById<ViewStub>(R.id.review_ktp_stub)!!
    val selfieStub: ViewStub = root.findViewById<ViewStub>(R.id.review_selfie_stub)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = ReviewDocumentContentBinding(view)
    }
}

/** A document's card: its image, or the empty icon and capture controls when none is captured. */
class DocumentCardBinding(root: View) {
    val cardContainer: View = root
    val card: View = root.findViewById<View>(R.id.review_card)!!
    val documentImage: ImageView = root.findViewById<ImageView>(R.id.review_card_image)!!
    val emptyIcon: ImageView = root.findViewById<ImageView>(R.id.review_card_empty_icon)!!
    val titleText: TextView = root.findViewById<TextView>(R.id.review_card_title)!!
    val captureLabel: TextView = root.findViewById<TextView>(R.id.review_card_capture_label)!!
    val viewIcon: ImageView = root.findViewById<ImageView>(R.id.review_card_view)!!
    val retakeIcon: ImageView = root.findViewById<ImageView>(R.id.review_card_retake)!!
    val captureButton: Button = root.findViewById<Button>(R.id.review_card_capture)!!

    companion object {
        @JvmStatic
        fun bind(view: View) = DocumentCardBinding(view)
    }
}

class ContentStubInflateListener(private val activity: LanmeMexReviewDocumentActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) = LanmeMexReviewDocumentActivity.onContentInflated(activity, inflated)
}

class KtpStubInflateListener(private val activity: LanmeMexReviewDocumentActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) = LanmeMexReviewDocumentActivity.onKtpStubInflated(activity, inflated)
}

class SelfieStubInflateListener(private val activity: LanmeMexReviewDocumentActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) = LanmeMexReviewDocumentActivity.onSelfieStubInflated(activity, inflated)
}

// Capture and retake.

/** Runs a capture [action]; the camera screen asks for its permission itself. */
fun KycBaseActivity.Companion.launchCapture(activity: Activity, action: () -> Unit) = action()

private fun capture(activity: LanmeMexReviewDocumentActivity, isKtp: Boolean, isFirst: Boolean) {
    KycLogger.log(if (isFirst) "Capture" else "Retake", if (isKtp) "KTP" else "Selfie")
    val model = activity.viewModel.value
    activity.launchSelfieCapture({ path -> model.onCaptured(isKtp, path) }, {})
}

/** Opens the camera for the KTP; [isFirst] tells a first capture from a retake. */
class RetakeKtpAction(private val isFirst: Boolean, private val activity: LanmeMexReviewDocumentActivity) : () -> Unit {
    override fun invoke() = capture(activity, true, isFirst)
}

class RetakeSelfieAction(private val isFirst: Boolean, private val activity: LanmeMexReviewDocumentActivity) : () -> Unit {
    override fun invoke() = capture(activity, false, isFirst)
}

private fun captureAction(activity: LanmeMexReviewDocumentActivity, isKtp: Boolean, isFirst: Boolean): () -> Unit =
    if (isKtp) RetakeKtpAction(isFirst, activity) else RetakeSelfieAction(isFirst, activity)

private fun imagePath(activity: LanmeMexReviewDocumentActivity, isKtp: Boolean): String {
    val data = activity.viewModel.value.session.value.captureData()
    return if (isKtp) data.idImagePath else data.selfieImagePath
}

/** Opens the captured image, unless a document is already open. */
private fun openCard(activity: LanmeMexReviewDocumentActivity, isKtp: Boolean) {
    if (!activity.isViewingDocument) LanmeMexReviewDocumentActivity.openDocument(activity, imagePath(activity, isKtp), isKtp)
}

/** An empty card captures its document, a filled one opens it. */
class CardClickAction(private val isEmpty: Boolean, private val isKtp: Boolean, private val activity: LanmeMexReviewDocumentActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (isEmpty) KycBaseActivity.launchCapture(activity, captureAction(activity, isKtp, true)) else openCard(activity, isKtp)
    }
}

class ViewIconClickAction(private val isKtp: Boolean, private val activity: LanmeMexReviewDocumentActivity) : (View) -> Unit {
    override fun invoke(view: View) = openCard(activity, isKtp)
}

class RetakeIconClickAction(private val isKtp: Boolean, private val activity: LanmeMexReviewDocumentActivity) : (View) -> Unit {
    override fun invoke(view: View) = KycBaseActivity.launchCapture(activity, captureAction(activity, isKtp, false))
}

class CaptureButtonClickListener(private val isKtp: Boolean, private val activity: LanmeMexReviewDocumentActivity) : View.OnClickListener {
    override fun onClick(view: View) = KycBaseActivity.launchCapture(activity, captureAction(activity, isKtp, true))
}

class LabelClickAction(private val activity: LanmeMexReviewDocumentActivity, private val isKtp: Boolean) : (View) -> Unit {
    override fun invoke(view: View) = KycBaseActivity.launchCapture(activity, captureAction(activity, isKtp, true))
}

/** Submits once: the documents are confirmed. */
class SubmitClickListener(private val activity: LanmeMexReviewDocumentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.isActionPending) return
        activity.isActionPending = true
        activity.viewModel.value.submit()
    }
}

/** A document was captured: its card shows the image, and the step and submit button follow. */
class ActionEventHandler(private val activity: LanmeMexReviewDocumentActivity) : (DocumentType) -> Unit {
    override fun invoke(type: DocumentType) {
        val isKtp = type == DocumentType.KTP
        val card = (if (isKtp) activity.ktpBinding else activity.selfieBinding) ?: return
        activity.bindDocumentCard(card, isKtp, false)
        card.card.setOnClickListener(ClickListenerAdapter(CardClickAction(false, isKtp, activity)))
        activity.updateProgress()
        activity.contentBinding.submitButton.isEnabled = activity.viewModel.value.documentType.value == DocumentType.KTP &&
            imagePath(activity, true).isNotEmpty() && imagePath(activity, false).isNotEmpty()
    }
}

/** The documents are confirmed: the screen closes with 1003 (the upgrade's submit answer) and the caller goes on to the upload. */
class StatusEventHandler(private val activity: LanmeMexReviewDocumentActivity) : (BiometricViewModelDefaultExecutor) -> Unit {
    override fun invoke(step: BiometricViewModelDefaultExecutor) {
        if (step != BiometricViewModelDefaultExecutor.DOCUMENTS_CONFIRMED) return
        activity.setResult(1003)
        activity.finish()
    }
}

/** Back asks whether to leave the check; leaving closes the screen cancelled. */
class BackPressedHandler(private val activity: LanmeMexReviewDocumentActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.showConfirmDialog(false, object : DialogListener {}, {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }, {})
    }
}
