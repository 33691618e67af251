package a

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import unnamed.R
import unnamed.StatusScreen

/** The landing's layout: progress, status screen and CIF confirmation. */
class LandingBinding(val root: View) {
    val progressView: ProgressBar = root.findViewById<ProgressBar>(R.id.landing_progress)!!
    val statusView: StatusView = root.findViewById<StatusView>(R.id.landing_status)!!
    val cifView: CifView = root.findViewById<CifView>(R.id.landing_cif)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = LandingBinding(inflater.inflate(R.layout.landing_activity, null))
    }
}

/** Whether the landing's status and CIF screens show when their state arrives. */
class LandingScreenState(val pollState: Int = View.VISIBLE, val cifState: Int = View.VISIBLE)

/** The launch's document-capture settings; no built launch disables the onboarding. */
class LandingAdditionalConfigs(val isDocCaptureOnboardingDisabled: Boolean = false)

/** The landing's status screen: upload, review wait, failures; one title, message and two buttons. */
class StatusView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    class Config(val theme: Int = 0)

    val config = Config()
    private val title: TextView
    private val message: TextView
    private val action: Button
    private val cancel: Button
    private val handler = Handler(Looper.getMainLooper())

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.landing_status, this, true)
        title = findViewById<TextView>(R.id.landing_status_title)!!
        message = findViewById<TextView>(R.id.landing_status_message)!!
        action = findViewById<Button>(R.id.landing_status_action)!!
        cancel = findViewById<Button>(R.id.landing_status_cancel)!!
    }

    inner class FailureView {
        fun show(theme: Int, titleText: String, messageText: String, retry: () -> Unit, onCancel: () -> Unit) {
            show(titleText, messageText, context.getString(R.string.kyc_retry), retry)
            cancel.visibility = View.VISIBLE
            cancel.setOnClickListener { onCancel() }
        }
    }

    inner class Views {
        val failureView = FailureView()
    }

    val binding = Views()

    private fun show(titleText: String, messageText: String, actionText: String?, onAction: (() -> Unit)?) {
        handler.removeCallbacksAndMessages(null)
        title.text = titleText
        message.text = messageText
        action.text = actionText
        action.visibility = if (onAction == null) View.GONE else View.VISIBLE
        action.setOnClickListener { onAction?.invoke() }
        cancel.visibility = View.GONE
    }

    fun showError(text: String?, retry: () -> Unit): StatusScreen {
        show(context.getString(R.string.kyc_error_title), text ?: context.getString(R.string.kyc_error_message), context.getString(R.string.kyc_retry), retry)
        return StatusScreen.ERROR
    }

    fun showUploading() = show(context.getString(R.string.landing_uploading), "", null, null)

    fun showDocumentsUploaded(failed: Boolean, retry: () -> Unit): StatusScreen {
        show(context.getString(R.string.landing_upload_failed), "", context.getString(R.string.kyc_retry), retry)
        return StatusScreen.ERROR
    }

    fun updateReview(titleText: String, messageText: String) {
        title.text = titleText
        message.text = messageText
    }

    /** The wait's title and message; [onFinished] runs when the wait of [millis] is over. */
    fun showReviewAndTimer(millis: Long, titleText: String, messageText: String, onFinished: () -> Unit) {
        show(titleText, messageText, null, null)
        handler.postDelayed({ onFinished() }, millis)
    }

    /** The review's title and message; [onPoll] asks again after [POLL_MILLIS]. */
    fun showReviewAndPoll(titleText: String, messageText: String, onPoll: () -> Unit) {
        show(titleText, messageText, null, null)
        handler.postDelayed({ onPoll() }, POLL_MILLIS)
    }

    companion object {
        const val POLL_MILLIS = 5000L
    }
}

/** A bank account card of the CIF confirmation. */
class AccountCardView(context: Context) : TextView(context) {
    fun setCardStyle(style: Int) {
        if (style != 0) setTextAppearance(style)
    }

    fun setActiveAccount(account: UnifiedKycResponse.CifActiveAccount) {
        text = "${account.name} ${account.maskedNumber}"
    }

    fun setNewAccount(account: UnifiedKycResponse.CifNewAccount?) {
        text = account?.name.orEmpty()
        visibility = if (account == null) View.GONE else View.VISIBLE
    }
}

/** The CIF user confirmation: the masked name and NIK, the new account and the active ones. */
class CifView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Config(val cardStyle: Int = 0)

    inner class Content {
        val spaceTop = Space(context)
        val title = TextView(context)
        val subtitle = TextView(context)
        val spaceIcon = Space(context)
        val newAccountCard = AccountCardView(context)
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val spaceBottom = Space(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(spaceTop, title, subtitle, spaceIcon, newAccountCard, container, spaceBottom).forEach { addView(it) }
        }
    }

    val config = Config()
    val content = Content()

    fun showContent() {
        if (content.root.parent == null) addView(content.root)
    }

    /** The confirmation's end: [onEnd] runs once the screen has been drawn. */
    fun playSuccessAnimation(onEnd: () -> Unit) {
        post { onEnd() }
    }
}
