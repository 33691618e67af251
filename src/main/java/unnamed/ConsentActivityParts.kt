/*
 * Supplies the consent screen's flow state, view model, analytics, click handlers, configs and
 * view bindings. Clicks pass through small function classes: a click or listener class holds an
 * action and calls it, and the action calls back into ConsentActivity to open a link, show a
 * dialog, back out or grant consent. Submitting posts ConsentUiEvent.Submitted to the view model's
 * uiEvents. UiEventObserver hands it to UiEventHandler, which runs KycBaseActivity.runConsentFlow
 * with a ConsentFlowAction that ends the screen with RESULT_OK. The bindings look up every view by
 * id when they are built and throw a NullPointerException if the inflated layout lacks one.
 */
package unnamed

import a.ConsentActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlinx.coroutines.CoroutineScope

// The parts that the consent screen of the identity check (a.ConsentActivity) uses.

// The identity check's progress, which the consent step starts afresh.

enum class KycStatus { INIT, SUCCESS, COMPLETED }

/**
 * PASSPORT_INIT is the only value; after clear, passportStatus is null until it is set.
 */
enum class PassportStatus { PASSPORT_INIT }

/** The images captured so far; an empty path means none. */
class CaptureData {
    var idImagePath = ""
    var selfieImagePath = ""
}

/**
 * Holds the step, the review flag, the captured images and both statuses as one mutable record.
 * clear resets all of them except step, which keeps its current value.
 */
class KycFlowState {
    /** A new check starts at the consent step. */
    var step: String = KycSteps.consentStep()
    /** Set once the review screen has shown the captured documents. */
    var documentsReviewed = false
    /**
     * clear replaces this object rather than emptying it, so a CaptureData taken earlier through
     * captureData() keeps the old paths.
     */
    private var captureData = CaptureData()
    /**
     * Both statuses are null until set, and clear makes them null again.
     */
    private var status: KycStatus? = null
    private var passportStatus: PassportStatus? = null

    fun captureData(): CaptureData = captureData

    fun status(): KycStatus? = status

    fun setStatus(status: KycStatus) {
        this.status = status
    }

    fun passportStatus(): PassportStatus? = passportStatus

    fun setPassportStatus(status: PassportStatus) {
        passportStatus = status
    }

    fun clear() {
        captureData = CaptureData()
        documentsReviewed = false
        status = null
        passportStatus = null
    }
}

/**
 * Gives "CONSENT", the value each new KycFlowState starts with.
 */
object KycSteps {
    @JvmStatic
    fun consentStep(): String = "CONSENT"
}

/**
 * Only forwards to the state it is given and keeps no state of its own.
 */
object KycStateStore {
    @JvmStatic
    fun currentStep(state: KycFlowState): String = state.step

    /** Forgets the captured images and the statuses. */
    @JvmStatic
    fun clear(state: KycFlowState) = state.clear()
}

/** The consent layouts: a step journey gets the step layout, any other the legacy one. */
object JourneyTypes {
    /**
     * equals on a nullable String: null gives false, while "step", "STEP" and "Step" all give
     * true.
     */
    @JvmStatic
    fun isStepJourney(journeyType: String?): Boolean = journeyType.equals("step", ignoreCase = true)
}

sealed class ConsentUiEvent {
    /** The consent was given: the flow goes on. */
    object Submitted : ConsentUiEvent()
}

/**
 * clientId, journeyType and consentId start empty and are read when fetchConsent or decide runs,
 * so they must be set before then.
 */
class ConsentViewModel(private val dependencies: DependencyContainer) : KycViewModel(), ConsentDecision {
    var clientId = ""
    var journeyType = ""
    var consentId = ""
    var deviceInfo: DeviceInfo? = null
    val coreSdk = KycCoreSdk()
    val dispatchers = ScanDispatchers()
    /**
     * As LiveData it keeps the last value, so an observer attached later also receives a Submitted
     * posted earlier.
     */
    val uiEvents = MutableLiveData<ConsentUiEvent>()

    /**
     * Wraps a ConsentAnalytics around the same dependencies.analytics tracker that fetchConsent
     * uses.
     */
    @JvmField
    val analyticsDelegate: LazyValue<ConsentAnalytics> = SynchronizedLazyValue { ConsentAnalytics(dependencies.analytics) }

    /**
     * Only tracks an event with the current consentId and clientId; nothing is loaded here.
     */
    fun fetchConsent() {
        dependencies.analytics.track("GP KYC Consent Fetched", mapOf("ConsentId" to consentId, "ClientId" to clientId))
    }

    /**
     * Sets the value directly, which LiveData allows only on the main thread.
     */
    fun submitConsent() {
        uiEvents.value = ConsentUiEvent.Submitted
    }

    /**
     * Hands the tracker, the current consentId and the choice to ConsentDecisions.record;
     * GrantConsentTask calls it with true.
     */
    override fun decide(accepted: Boolean) = ConsentDecisions.record(dependencies.analytics, consentId, accepted)
}

/**
 * A suspend function object; invoking it calls model.fetchConsent and does not use the scope.
 */
class FetchConsentTask(private val model: ConsentViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.fetchConsent()
}

/**
 * Invoking it records an accepted consent through model.decide(true).
 */
class GrantConsentTask(private val model: ConsentViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.decide(true)
}

/**
 * The companion's helpers take the tracker as a parameter and reach its private analytics, which
 * the companion object is allowed to do.
 */
class ConsentAnalytics(private val analytics: KycCoreSdk.Analytics) {
    companion object {
        @JvmStatic
        fun logConsentGranted(tracker: ConsentAnalytics, journeyType: String, action: String, version: String, layout: String, title: String?) {
            tracker.analytics.track("GP KYC Consent Action", mapOf("JourneyType" to journeyType, "Action" to action,
                "Version" to version, "Layout" to layout, "Title" to title))
        }

        @JvmStatic
        fun logScreenLoaded(tracker: ConsentAnalytics, source: String, journeyType: String, detail: String, version: String, layout: String, title: String?) {
            tracker.analytics.track("GP KYC Consent Screen Loaded", mapOf("Source" to source, "JourneyType" to journeyType,
                "Detail" to detail, "Version" to version, "Layout" to layout, "Title" to title))
        }
    }
}

/**
 * Adapts a plain Kotlin function to LiveData's Observer, so UiEventHandler can observe uiEvents.
 */
class UiEventObserver(private val handler: (ConsentUiEvent) -> Unit) : Observer<ConsentUiEvent> {
    override fun onChanged(value: ConsentUiEvent) = handler(value)
}

class UiEventHandler(private val activity: ConsentActivity) : (ConsentUiEvent) -> Unit {
    override fun invoke(event: ConsentUiEvent) {
        // Submitted is the only event, so this branch is the whole handling.
        when (event) {
            // Passes runConsentFlow a ConsentFlowAction for this activity; the screen closes only
            // when that action is run.
            ConsentUiEvent.Submitted -> KycBaseActivity.runConsentFlow(activity, ConsentFlowAction(activity))
        }
    }
}

/** The consent is given: the screen closes with RESULT_OK and its caller goes on. */
class ConsentFlowAction(private val activity: ConsentActivity) : () -> Unit {
    /**
     * setResult comes before finish so the result is in place when the activity ends.
     */
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

// Buttons and links.

/** Opens a consent document's link; a blank one opens nothing. */
private fun openLink(activity: Activity, url: String?) {
    // A null, empty or all-space URL opens nothing. Any other text is parsed without checks and
    // started, and startActivity throws ActivityNotFoundException when no app handles the Uri.
    if (!url.isNullOrBlank()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Adapts a Kotlin lambda to View.OnClickListener, passing on the clicked view.
 */
class ClickListenerAdapter(private val onClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = onClick.invoke(view)
}

class LegacyAcceptAction(private val activity: ConsentActivity) : () -> Unit {
    /**
     * Grants consent with the step config's consent title, even though the click comes from the
     * legacy layout.
     */
    override fun invoke() = ConsentActivity.handleConsentGranted(activity, activity.stepUiConfig.value.consentTitle.value)
}

/** Declining backs out, which records the decline. */
class LegacyDeclineAction(private val activity: ConsentActivity) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() = activity.onBackPressed()
}

/**
 * The legacy close and the step layout's CloseAction go through the same back press as declining.
 */
class LegacyCloseAction(private val activity: ConsentActivity) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() = activity.onBackPressed()
}

class LegacyLinkAction(private val activity: ConsentActivity) : () -> Unit {
    override fun invoke() = openLink(activity, activity.consentData?.tncUrl)
}

class CloseAction(private val activity: ConsentActivity) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() = activity.onBackPressed()
}

/**
 * Ignores the clicked view and runs the action.
 */
class CloseClickHandler(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = action()
}

class LearnMoreAction(private val activity: ConsentActivity) : () -> Unit {
    /**
     * Shows the title and text from the screen's strings; the null argument and the two empty
     * callbacks mean no code of this screen runs from the dialog.
     */
    override fun invoke() = activity.showMessageDialog(activity.getString(R.string.consent_learn_more),
        activity.getString(R.string.consent_learn_more_text), null, {}, {})
}

class LearnMoreClick(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = action()
}

/** Tells who asks for the data (requester) or who receives it (recipient). */
class PartyInfoAction(private val activity: ConsentActivity) : (Boolean) -> Unit {
    /**
     * true picks the requester's title and info strings, false picks the recipient's.
     */
    override fun invoke(requester: Boolean) = activity.showMessageDialog(
        activity.getString(if (requester) R.string.consent_requester else R.string.consent_recipient),
        activity.getString(if (requester) R.string.consent_requester_info else R.string.consent_recipient_info), null, {}, {})
}

/**
 * For each party, the name click and the info click open the same dialog: requester clicks pass
 * true, recipient clicks pass false.
 */
class RequesterNameClick(private val action: (Boolean) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = action(true)
}

class RequesterInfoClick(private val action: (Boolean) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = action(true)
}

class RecipientNameClick(private val action: (Boolean) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = action(false)
}

class RecipientInfoClick(private val action: (Boolean) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = action(false)
}

/**
 * Opens the same tncUrl as LegacyLinkAction; nothing opens when consentData or its URL is null.
 */
class TncAction(private val activity: ConsentActivity) : () -> Unit {
    override fun invoke() = openLink(activity, activity.consentData?.tncUrl)
}

/**
 * Runs the action on each click.
 */
class TncClickListener(private val action: () -> Unit, private val config: StepUiConfig) : View.OnClickListener {
    override fun onClick(view: View) = action()
}

/** A term's link: its text and the address it opens. */
class FirstTermAction(private val activity: ConsentActivity) : (String, String?) -> Unit {
    /**
     * Opens the target; a null or blank target does nothing.
     */
    override fun invoke(text: String, target: String?) = openLink(activity, target)
}

class SecondTermAction(private val activity: ConsentActivity) : (String, String?) -> Unit {
    override fun invoke(text: String, target: String?) = openLink(activity, target)
}

/**
 * Captures the text and target when built, so later changes to the term do not reach an existing
 * click.
 */
class FirstTermClick(private val action: (String, String?) -> Unit, private val text: String, private val target: String?) : () -> Unit {
    override fun invoke() = action(text, target)
}

class SecondTermClick(private val action: (String, String?) -> Unit, private val text: String, private val target: String?) : () -> Unit {
    override fun invoke() = action(text, target)
}

class ProceedAction(private val activity: ConsentActivity) : (String?) -> Unit {
    /**
     * Grants consent with the title it is given, which may be null.
     */
    override fun invoke(consentTitle: String?) = ConsentActivity.handleConsentGranted(activity, consentTitle)
}

/** Proceed answers once: the button stays disabled until a result brings it back. */
class ProceedClickListener(private val action: (String?) -> Unit, private val config: StepUiConfig) : View.OnClickListener {
    override fun onClick(view: View) {
        // Disabling the button first means a second tap is ignored until something enables it
        // again.
        view.isEnabled = false
        // The title is read from config at click time.
        action(config.consentTitle.value)
    }
}

/** Ticking the terms enables proceed. */
class TermsCheckedChange(private val layout: StepConsentLayout) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unticking disables proceed again, so the button follows the box; ticking also re-enables
        // a button that ProceedClickListener disabled.
        layout.content.proceedBtn.isEnabled = checked
    }
}

/** Keeps the step layout clear of the status and navigation bars. */
class SpaceInsetsListener(private val topSpace: View, private val bottomSpace: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers the status and navigation bars, so for a phone with a 63 px status bar
        // and a 126 px navigation bar the spacers become 63 and 126 px tall.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The params are assigned back so that the view lays itself out again with the new height.
        topSpace.layoutParams = topSpace.layoutParams.apply { height = bars.top }
        bottomSpace.layoutParams = bottomSpace.layoutParams.apply { height = bars.bottom }
        // Returns the insets unconsumed, so child views still receive them.
        return insets
    }
}

/** A line of the terms list; [onClick] opens its document. */
class TermItem(val text: String, val onClick: (() -> Unit)? = null)

// The screen's configuration: the launch configs' theme parts carry no values, so colours are the
// layouts' own and the texts the screen reads are its strings.

class TermConfig(val text: String?)

/**
 * Every style here defaults to null, so a config built with defaults sets nothing in the header.
 */
class StepHeaderConfig(val titleStyle: ViewStyle? = null, val logoStyle: ViewStyle? = null, val closeIconStyle: ViewStyle? = null)

class StepCardConfig(val background: ViewStyle? = null, val border: ViewStyle? = null)

class PartyConfig(val iconStyle: ViewStyle? = null, val labelStyle: ViewStyle? = null, val nameStyle: ViewStyle? = null)

/**
 * visible is nullable, so null (not stated) is distinct from false; the three styles default to
 * empty ViewStyles rather than null.
 */
class BadgeConfig(val visible: Boolean? = null, val title: ViewStyle = ViewStyle(), val subtitle: ViewStyle = ViewStyle(), val icon: ViewStyle = ViewStyle())

class FooterConfig(val containerStyle: ViewStyle? = null, val iconStyle: ViewStyle? = null, val textStyle: ViewStyle? = null)

/**
 * The default in StepUiConfig passes true for visible, with no styles.
 */
class TncConfig(val visible: Boolean?, val textStyle: ViewStyle? = null, val iconStyle: ViewStyle? = null)

/**
 * visible may be null, as StepUiConfigInitializer passes it; each term item carries only its text.
 */
class TermsConfig(val visible: Boolean?, val heading: ViewStyle, val firstItem: TermConfig, val secondItem: TermConfig)

/**
 * Only consentTitle and terms must be given; every other part falls back to its defaults.
 */
class StepUiConfig(
    val consentTitle: ViewStyle,
    val terms: TermsConfig,
    val statusBarStyle: ViewStyle? = null,
    val backgroundStyle: ViewStyle? = null,
    val header: StepHeaderConfig = StepHeaderConfig(),
    val card: StepCardConfig = StepCardConfig(),
    val requester: PartyConfig = PartyConfig(),
    val recipient: PartyConfig = PartyConfig(),
    val badge: BadgeConfig = BadgeConfig(),
    val footer: FooterConfig = FooterConfig(),
    val tnc: TncConfig = TncConfig(true),
    val proceedButtonStyle: ViewStyle? = null
)

class StepUiConfigInitializer(private val activity: ConsentActivity) : () -> StepUiConfig {
    // Builds the config from the screen's strings (the consent title, the terms heading and both
    // term texts), leaving terms visibility null and everything else at its defaults.
    override fun invoke() = StepUiConfig(
        ViewStyle(value = activity.getString(R.string.consent_title)),
        TermsConfig(null, ViewStyle(value = activity.getString(R.string.consent_terms_heading)),
            TermConfig(activity.getString(R.string.consent_terms_first)), TermConfig(activity.getString(R.string.consent_terms_second))))
}

/**
 * showBadge is nullable, and the initializer leaves it null.
 */
class LegacyExtras(val showBadge: Boolean?)

class LegacyUiConfig(val windowStyle: ViewStyle? = null, val extras: LegacyExtras = LegacyExtras(null))

class LegacyUiConfigInitializer(private val activity: ConsentActivity) : () -> LegacyUiConfig {
    /**
     * Returns all defaults: no window style and a null showBadge.
     */
    override fun invoke() = LegacyUiConfig()
}

// Bindings.

class ActivityConsentBinding(val root: View) {
    /**
     * Both layouts are looked up under the same root, so the inflated layout must hold both ids.
     */
    val legacyLayout = LegacyConsentLayout(root.findViewById<View>(R.id.consent_legacy_layout)!!)
    val stepLayout = StepConsentLayout(root.findViewById<View>(R.id.consent_step_layout)!!)
}

class ConsentBindingInitializer(private val activity: ConsentActivity) : () -> ActivityConsentBinding {
    /**
     * Inflated without a parent, so the root's layout params from the layout file are not applied
     * until it is attached.
     */
    override fun invoke() = ActivityConsentBinding(LayoutInflater.from(activity).inflate(R.layout.activity_consent, null))
}

class LegacyConsentHeader(root: View) {
    val logo: ImageView = root.findViewById<ImageView>(R.id.consent_legacy_logo)!!
    val title: TextView = root.findViewById<TextView>(R.id.consent_legacy_title)!!
    val extraBadge: View = root.findViewById<View>(R.id.consent_legacy_badge)!!
    val learnMore: TextView = root.findViewById<TextView>(R.id.consent_legacy_learn_more)!!
    /**
     * The accept button, found by the legacy accept id; LegacyConsentLayout.bind sets its click.
     */
    val proceedBtn: Button = root.findViewById<Button>(R.id.consent_legacy_accept)!!
}

class LegacyConsentLayout(private val root: View) {
    val header = LegacyConsentHeader(root)
    private val declineBtn: Button = root.findViewById<Button>(R.id.consent_legacy_decline)!!
    private val closeBtn: View = root.findViewById<View>(R.id.consent_legacy_close)!!
    private val linkText: TextView = root.findViewById<TextView>(R.id.consent_legacy_link)!!

    /**
     * Reads and writes the legacy root's visibility directly.
     */
    var visibility: Int
        get() = root.visibility
        set(value) {
            root.visibility = value
        }

    /**
     * Sets only the four click listeners, each calling its lambda on every tap; calling bind again
     * replaces the earlier listeners.
     */
    fun bind(config: LegacyUiConfig, unused: Any?, onAccept: () -> Unit, onDecline: () -> Unit, onClose: () -> Unit, onLink: () -> Unit) {
        header.proceedBtn.setOnClickListener { onAccept() }
        declineBtn.setOnClickListener { onDecline() }
        closeBtn.setOnClickListener { onClose() }
        linkText.setOnClickListener { onLink() }
    }
}

class StepConsentLayout(private val root: View) {
    val content = StepConsentContent(root)

    var visibility: Int
        get() = root.visibility
        set(value) {
            // Writes the step root's visibility, which shows or hides the whole step layout.
            root.visibility = value
        }
}

class StepConsentContent(root: View) {
    val container: View = root.findViewById<View>(R.id.consent_step_container)!!
    val topSpace: View = root.findViewById<View>(R.id.consent_step_top_space)!!
    val bottomSpace: View = root.findViewById<View>(R.id.consent_step_bottom_space)!!
    val titleText: TextView = root.findViewById<TextView>(R.id.consent_step_title)!!
    val partnerLogo: ImageView = root.findViewById<ImageView>(R.id.consent_step_partner_logo)!!
    val closeButton: ImageView = root.findViewById<ImageView>(R.id.consent_step_close)!!
    val contentCard: View = root.findViewById<View>(R.id.consent_step_card)!!
    val cardBorder: View = root.findViewById<View>(R.id.consent_step_card_border)!!
    val consentTitleText: TextView = root.findViewById<TextView>(R.id.consent_step_consent_title)!!
    /**
     * Searches the same step root, not a sub-view, so the party and badge ids must be unique
     * within that root.
     */
    val partnerSection = ConsentPartnerSection(root)
    val footerContainer: View = root.findViewById<View>(R.id.consent_step_footer)!!
    val footerIcon: ImageView = root.findViewById<ImageView>(R.id.consent_step_footer_icon)!!
    val footerText: TextView = root.findViewById<TextView>(R.id.consent_step_footer_text)!!
    val checkBoxTnC: View = root.findViewById<View>(R.id.consent_step_tnc)!!
    /**
     * Given the terms container, so the heading, the items and the checkbox are searched only
     * inside it.
     */
    val rvAuthTermDetailsEntity = TermDetailsBinding(root.findViewById<View>(R.id.consent_step_terms)!!)
    val proceedBtn: Button = root.findViewById<Button>(R.id.consent_step_proceed)!!
}

class ConsentPartnerSection(root: View) {
    val requesterIcon: ImageView = root.findViewById<ImageView>(R.id.consent_requester_icon)!!
    val requesterLabel: TextView = root.findViewById<TextView>(R.id.consent_requester_label)!!
    val requesterName: TextView = root.findViewById<TextView>(R.id.consent_requester_name)!!
    val requesterInfoButton: View = root.findViewById<View>(R.id.consent_requester_info)!!
    val recipientIcon: ImageView = root.findViewById<ImageView>(R.id.consent_recipient_icon)!!
    val recipientLabel: TextView = root.findViewById<TextView>(R.id.consent_recipient_label)!!
    val recipientName: TextView = root.findViewById<TextView>(R.id.consent_recipient_name)!!
    val recipientInfoButton: View = root.findViewById<View>(R.id.consent_recipient_info)!!
    val badgeDivider: View = root.findViewById<View>(R.id.consent_badge_divider)!!
    val badgeSpacer: View = root.findViewById<View>(R.id.consent_badge_spacer)!!
    val badgeContainer: View = root.findViewById<View>(R.id.consent_badge_container)!!
    val badgeTitle: TextView = root.findViewById<TextView>(R.id.consent_badge_title)!!
    val tvExchangeStatus: TextView = root.findViewById<TextView>(R.id.consent_badge_subtitle)!!
    val icPassport: ImageView = root.findViewById<ImageView>(R.id.consent_badge_icon)!!
}

class TncLayoutBinding(root: View) {
    /**
     * Found inside the terms container that TermDetailsBinding passes in.
     */
    val cbTnc: CheckBox = root.findViewById<CheckBox>(R.id.consent_terms_checkbox)!!
}

/** The terms list: a heading, the documents' lines and the box that accepts them. */
class TermDetailsBinding(private val root: View) {
    val heading: TextView = root.findViewById<TextView>(R.id.consent_terms_heading)!!
    /**
     * The container that holds the lines of the terms list.
     */
    val items: LinearLayout = root.findViewById<LinearLayout>(R.id.consent_terms_items)!!
    val tncLayout = TncLayoutBinding(root)

    var visibility: Int
        get() = root.visibility
        set(value) {
            // Writes the terms container's visibility, which hides or shows the heading, the items
            // and the checkbox together.
            root.visibility = value
        }
}
