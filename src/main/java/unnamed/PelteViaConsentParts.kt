/*
 * Drives the consent screen. The view model posts the consent ids and a CONTENT state to LiveData,
 * and ConsentEventHandler writes those ids into the inflated binding's three rows and hooks the
 * agreement checkbox. Click and toolbar listeners forward to the activity's static helpers.
 * InsetsPaddingListener keeps the header and footer clear of the system bars. The theme classes
 * default every colour and style to null. The binding looks up each view by id once, when it is
 * built.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import consent.PelteViaConsentActivity
import kotlinx.coroutines.CoroutineScope

// The parts that the PelteVia consent screen (consent.PelteViaConsentActivity) uses.

enum class ScreenState { LOADING, CONTENT }

/** The consent the screen asks for: its id, the partner asking and the SDK session. */
class ConsentDetails(val consentId: String, val channelId: String, val sessionId: String)

/**
 * The id fields start empty and are read only when loadConsent builds the ConsentDetails. Whoever
 * opens the screen must set consentId, channelId and sessionId before the load runs, or the rows
 * show empty text.
 */
class PelteViaConsentViewModel(private val dependencies: DependencyContainer) : KycViewModel(), ConsentDecision {
    var sessionId = ""
    var consentId = ""
    var deviceId = ""
    var channelId = ""
    /**
     * Both values are set with postValue, so loadConsent can run off the main thread. Observers
     * still receive the values on the main thread.
     */
    val screenState = MutableLiveData<ScreenState>()
    val events = MutableLiveData<ConsentDetails>()
    val dispatchers = ScanDispatchers()

    /**
     * This log wraps the same dependencies.analytics that decide records to, so screen events and
     * the consent decision reach one tracker.
     */
    @JvmField
    val analytics: LazyValue<ConsentEventLog> = SynchronizedLazyValue { ConsentEventLog(dependencies.analytics) }

    @JvmField
    val helpManager: LazyValue<HelpManagerImpl> = SynchronizedLazyValue(HelpManagerInitializer())

    /** Shows the consent that the screen was opened for. */
    fun loadConsent() {
        // The details are posted before the state switches to CONTENT.
        events.postValue(ConsentDetails(consentId, channelId, sessionId))
        screenState.postValue(ScreenState.CONTENT)
    }

    /**
     * The decision is recorded against whatever consentId holds at that moment, including an empty
     * one.
     */
    override fun decide(accepted: Boolean) = ConsentDecisions.record(dependencies.analytics, consentId, accepted)
}

/** The consent screen's events, with the session they belong to. */
class ConsentEventLog(private val analytics: KycCoreSdk.Analytics) {
    /**
     * filterValues drops null entries. For example, logEvent("open", "s1", null, null, null)
     * tracks only {SessionId=s1}. SessionId is non-null, so it is always present.
     */
    fun logEvent(event: String, sessionId: String, step: String?, error: String?, detail: String?) {
        analytics.track(event, mapOf("SessionId" to sessionId, "Step" to step, "Error" to error, "Detail" to detail).filterValues { it != null })
    }
}

/**
 * Invoking this task calls loadConsent, which posts the details and the CONTENT state.
 */
class LoadConsentTask(private val model: PelteViaConsentViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadConsent()
}

/** Shows the loaded consent; ticking the agreement decides whether it can be accepted. */
class ConsentEventHandler(private val activity: PelteViaConsentActivity) : (ConsentDetails) -> Unit {
    /**
     * Rows map in order: the first shows consentId, the second channelId and the third sessionId.
     * The checkbox listener ignores the checked flag and asks the activity to re-check
     * acknowledgement. Setting the listener replaces any earlier one, so a repeated event does not
     * stack listeners.
     */
    override fun invoke(details: ConsentDetails) {
        val binding = activity.consentViews.value
        binding.firstRowValue.text = details.consentId
        binding.secondRowValue.text = details.channelId
        binding.thirdRowValue.text = details.sessionId
        binding.agreementSection.checkboxRow.checkbox.setOnCheckedChangeListener { _, _ -> activity.checkIfMainConsentAcknowledged() }
    }
}

/**
 * Accept and help clicks forward to the activity's static helpers and pass in the held activity.
 */
class AcceptClickListener(private val activity: PelteViaConsentActivity) : View.OnClickListener {
    override fun onClick(view: View) = PelteViaConsentActivity.finishWithConsent(activity)
}

class HelpClickListener(private val activity: PelteViaConsentActivity) : View.OnClickListener {
    override fun onClick(view: View) = PelteViaConsentActivity.openConsentHelp(activity)
}

/** The toolbar's up arrow backs out, which declines. */
class ToolbarNavigationListener(private val activity: PelteViaConsentActivity) : View.OnClickListener {
    /**
     * onBackPressed is deprecated, hence the suppression. The up arrow takes the same path as the
     * system back.
     */
    @Suppress("DEPRECATION")
    override fun onClick(view: View) = activity.onBackPressed()
}

class ConsentHelpCallback(private val activity: PelteViaConsentActivity) : () -> Unit {
    /**
     * This callback only logs, tagged with the activity's name.
     */
    override fun invoke() = KycLogger.log("consent help shown", "PelteViaConsentActivity")
}

/** Pads the [top] views by the status bar and the [bottom] ones by the navigation bar. */
class InsetsPaddingListener(private val top: List<View>, private val bottom: List<View>) : androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Only the top padding of the top views and the bottom padding of the bottom views are
     * replaced. For example, a 24 px status bar and a 48 px navigation bar set paddingTop=24 and
     * paddingBottom=48, overwriting the layout's padding rather than adding to it. The insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        top.forEach { it.setPadding(it.paddingLeft, bars.top, it.paddingRight, it.paddingBottom) }
        bottom.forEach { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bars.bottom) }
        return insets
    }
}

// The screen's theme: the launch configs' theme parts carry no values, so each value is the
// layout's own (null), and accepting is allowed.

class ConsentScreenTheme(
    val statusBarColor: Int? = null,
    val backgroundColor: Int? = null,
    val header: ConsentHeaderTheme = ConsentHeaderTheme(),
    val details: ConsentDetailsTheme = ConsentDetailsTheme(),
    val consentCheck: ConsentCheckTheme = ConsentCheckTheme(),
    val footerBackgroundColor: Int? = null,
    val acceptButtonStyle: ViewStyle? = null,
    val helpTextStyle: ViewStyle? = null,
    val helpButtonStyle: ViewStyle? = null,
    val flags: ConsentFlags = ConsentFlags(true)
)

/**
 * A nested theme defaults to its own default instance, so infoCard is never null.
 */
class ConsentHeaderTheme(
    val backgroundColor: Int? = null,
    val titleStyle: ViewStyle? = null,
    val subtitleStyle: ViewStyle? = null,
    val descriptionStyle: ViewStyle? = null,
    val infoCard: ConsentInfoCardTheme = ConsentInfoCardTheme()
)

class ConsentInfoCardTheme(val backgroundColor: Int? = null, val titleStyle: ViewStyle? = null, val textStyle: ViewStyle? = null)

/**
 * The three row themes line up with the binding's first, second and third label/value pairs.
 */
class ConsentDetailsTheme(
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val titleStyle: ViewStyle? = null,
    val firstRow: ConsentRowTheme = ConsentRowTheme(),
    val secondRow: ConsentRowTheme = ConsentRowTheme(),
    val thirdRow: ConsentRowTheme = ConsentRowTheme()
)

class ConsentRowTheme(val labelStyle: ViewStyle? = null, val valueStyle: ViewStyle? = null)

class ConsentCheckTheme(
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val titleStyle: ViewStyle? = null,
    val textStyle: ViewStyle? = null,
    val linkStyle: ViewStyle? = null
)

/**
 * acceptEnabled is nullable. ConsentScreenTheme's default passes true.
 */
class ConsentFlags(val acceptEnabled: Boolean?)

class ConsentThemeProvider(private val activity: PelteViaConsentActivity) : () -> ConsentScreenTheme {
    // Each call builds a new ConsentScreenTheme with no arguments. The activity is not read.
    override fun invoke() = ConsentScreenTheme()
}

/**
 * Each view is found once, at construction, and forced with !!. A layout missing any of these ids
 * therefore throws a NullPointerException when the binding is built, not later when the view is
 * used. The nested section bindings search the same root.
 */
class ActivityPelteViaConsentBinding(val root: View) {
    val header: View = root.findViewById<View>(R.id.pv_consent_header)!!
    val headerSpacer: View = root.findViewById<View>(R.id.pv_consent_header_spacer)!!
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.pv_consent_toolbar)!!
    val scrollView: ScrollView = root.findViewById<ScrollView>(R.id.pv_consent_scroll)!!
    val titleContainer: View = root.findViewById<View>(R.id.pv_consent_title_container)!!
    val title: TextView = root.findViewById<TextView>(R.id.pv_consent_title)!!
    val subtitle: TextView = root.findViewById<TextView>(R.id.pv_consent_subtitle)!!
    val description: TextView = root.findViewById<TextView>(R.id.pv_consent_description)!!
    val infoCard: View = root.findViewById<View>(R.id.pv_consent_info_card)!!
    val infoCardTitle: TextView = root.findViewById<TextView>(R.id.pv_consent_info_card_title)!!
    val infoCardText: TextView = root.findViewById<TextView>(R.id.pv_consent_info_card_text)!!
    val detailsCard: View = root.findViewById<View>(R.id.pv_consent_details_card)!!
    val detailsIcon: ImageView = root.findViewById<ImageView>(R.id.pv_consent_details_icon)!!
    val detailsTitle: TextView = root.findViewById<TextView>(R.id.pv_consent_details_title)!!
    val firstRowLabel: TextView = root.findViewById<TextView>(R.id.pv_consent_first_row_label)!!
    val firstRowValue: TextView = root.findViewById<TextView>(R.id.pv_consent_first_row_value)!!
    val secondRowLabel: TextView = root.findViewById<TextView>(R.id.pv_consent_second_row_label)!!
    val secondRowValue: TextView = root.findViewById<TextView>(R.id.pv_consent_second_row_value)!!
    val thirdRowLabel: TextView = root.findViewById<TextView>(R.id.pv_consent_third_row_label)!!
    val thirdRowValue: TextView = root.findViewById<TextView>(R.id.pv_consent_third_row_value)!!
    val consentCheckSection = ConsentCheckSectionBinding(root)
    val agreementSection = AgreementSectionBinding(root)
    val bottomContainer: View = root.findViewById<View>(R.id.pv_consent_bottom_container)!!
    val footer: View = root.findViewById<View>(R.id.pv_consent_footer)!!
    val acceptButton: Button = root.findViewById<Button>(R.id.pv_consent_accept)!!
    val helpText: TextView = root.findViewById<TextView>(R.id.pv_consent_help_text)!!
    val helpButton: TextView = root.findViewById<TextView>(R.id.pv_consent_help_button)!!
}

class ConsentCheckSectionBinding(root: View) {
    val container: View = root.findViewById<View>(R.id.pv_consent_check_container)!!
    val icon: ImageView = root.findViewById<ImageView>(R.id.pv_consent_check_icon)!!
    val title: TextView = root.findViewById<TextView>(R.id.pv_consent_check_title)!!
    val text: TextView = root.findViewById<TextView>(R.id.pv_consent_check_text)!!
    val linkText: TextView = root.findViewById<TextView>(R.id.pv_consent_check_link)!!
}

/**
 * This nesting exists only in code: the checkbox is found by id from the whole root, not inside a
 * section view.
 */
class AgreementSectionBinding(root: View) {
    val checkboxRow = CheckboxRowBinding(root)
}

class CheckboxRowBinding(root: View) {
    val checkbox: CheckBox = root.findViewById<CheckBox>(R.id.pv_consent_checkbox)!!
}

class ConsentBindingProvider(private val activity: PelteViaConsentActivity) : () -> ActivityPelteViaConsentBinding {
    /**
     * Each call inflates a new view tree. The parent is null, so the root element's layout_
     * attributes are not turned into LayoutParams here.
     */
    override fun invoke() = ActivityPelteViaConsentBinding(LayoutInflater.from(activity).inflate(R.layout.activity_pelte_via_consent, null))
}
