/*
 * Supplies the ID-confirmation screen's view model, run tasks, click listeners, style holders and
 * view binding. The view model's loadIdentity posts an IdConfirmationEvent built from its flowId
 * and partner fields. IdConfirmationEventHandler reads the binding from the activity's
 * viewModelHolder and shows either the form or the error section, enabling the confirm button only
 * when an identity is loaded. sendResult tracks the answer and posts a KycSubmissionResult to
 * KycLiveData. Every style defaults to null or an all-default object, and UiConfigInitializer
 * fills in only the user-details notice text.
 */
package unnamed

import a.IdConfirmationActivity
import a.KycButton
import a.SpannedTextView
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

// The parts that the ID-confirmation screen (a.IdConfirmationActivity) uses.

/** Switches of the SDK's optional features. */
enum class KycFeature { USER_DETAILS, KYC_STATUS }

/**
 * A feature counts as enabled only when it is in the set given here, so an empty set disables both
 * features.
 */
class FeatureToggles(private val enabled: Set<KycFeature>) {
    fun isEnabled(feature: KycFeature): Boolean = feature in enabled
}

interface FeatureFlagProvider

/** The feature switches of the SDK's settings; null when the settings carry none. */
class FeatureFlagProviderImpl(@JvmField val toggles: FeatureToggles?) : FeatureFlagProvider

/** The screen's state while the identity loads. */
object LoadingState

/** What the screen shows: the identity to confirm, or that there is none. */
sealed class IdConfirmationEvent {
    /**
     * Carries the partner and flow id, which the event handler writes into the form's value and
     * hint views.
     */
    class IdentityLoaded(val partner: String, val flowId: String) : IdConfirmationEvent()
    /**
     * Posted when flowId is blank. The handler then hides the form, shows the error section and
     * disables confirming.
     */
    object NoIdentity : IdConfirmationEvent()
}

/**
 * flowId and partner are plain mutable fields that both start empty. They must be set before
 * loadIdentity or sendResult, or the screen shows NoIdentity and the tracked FlowId is empty.
 */
class IdConfirmationViewModel(private val dependencies: DependencyContainer) : KycViewModel() {
    @JvmField var flowId = ""
    @JvmField var partner = ""
    @JvmField val dispatchers = ScanDispatchers()
    /**
     * loadIdentity fills this with postValue, so it can be called from a background coroutine. If
     * several values are posted before the main thread runs, observers get only the last one.
     */
    @JvmField val uiEvents = MutableLiveData<IdConfirmationEvent>()

    /**
     * Wraps dependencies.analytics in a ConsentEventLog through SynchronizedLazyValue instead of
     * building it at construction.
     */
    @JvmField
    val analyticsLazy: LazyValue<ConsentEventLog> = SynchronizedLazyValue { ConsentEventLog(dependencies.analytics) }

    /** The identity of this flow: the partner asking and the flow's id; without a flow there is nothing to confirm. */
    fun loadIdentity() {
        // isBlank also treats whitespace as missing. For example, flowId "  " posts NoIdentity,
        // while "abc" posts IdentityLoaded(partner, "abc").
        uiEvents.postValue(if (flowId.isBlank()) IdConfirmationEvent.NoIdentity else IdConfirmationEvent.IdentityLoaded(partner, flowId))
    }

    /** Tracks the answer; the launcher's observers hear a confirmed identity as success, else as cancelled. */
    fun sendResult(confirmed: Boolean) {
        // Only the event name carries the answer. The property map holds just FlowId, which is
        // empty if it was never set.
        dependencies.analytics.track(if (confirmed) "GP KYC Identity Confirmed" else "GP KYC Identity Not Confirmed", mapOf("FlowId" to flowId))
        // Uses the single-argument KycSubmissionResult, so no submission id or extra data goes
        // with it. If instance is null, nothing is delivered, although the tracking above has
        // already run.
        KycLiveData.instance?.postValue(KycSubmissionResult(if (confirmed) CaptureResult.SUCCESS else CaptureResult.USER_CANCELLED))
    }
}

/**
 * Calls loadIdentity when run as a coroutine body.
 */
class LoadIdentityTask(private val model: IdConfirmationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadIdentity()
}

/**
 * Captures the answer when constructed and hands it to sendResult when run.
 */
class ConfirmationResultTask(private val confirmed: Boolean, private val model: IdConfirmationViewModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.sendResult(confirmed)
}

/** Shows the loaded identity; without one, the error section shows and nothing can be confirmed. */
class IdConfirmationEventHandler(private val activity: IdConfirmationActivity) : (IdConfirmationEvent) -> Unit {
    override fun invoke(event: IdConfirmationEvent) {
        // The cast throws ClassCastException if the holder's value is not an
        // IdConfirmationBinding.
        val binding = activity.viewModelHolder.value as IdConfirmationBinding
        // This one flag drives the form visibility, the error visibility and the button state
        // below, so the form and the error section never show together.
        val loaded = event is IdConfirmationEvent.IdentityLoaded
        // The separate is-check gives the smart cast needed to read partner and flowId. On
        // NoIdentity the form keeps whatever texts it had before.
        if (event is IdConfirmationEvent.IdentityLoaded) {
            binding.formValue.text = event.partner
            binding.formHint.text = event.flowId
        }
        binding.formContainer.visibility = if (loaded) View.VISIBLE else View.GONE
        binding.errorSection.container.visibility = if (loaded) View.GONE else View.VISIBLE
        // Confirming is possible only while a loaded identity is shown.
        binding.confirmButton.isEnabled = loaded
    }
}

class ConfirmClickListener(private val activity: IdConfirmationActivity) : View.OnClickListener {
    /**
     * Delegates to the activity's static confirmAndFinish, which decides everything confirming
     * does.
     */
    override fun onClick(view: View) = IdConfirmationActivity.confirmAndFinish(activity)
}

/** The toolbar's up button backs out, which does not confirm. */
class BackNavigationListener(private val activity: Activity) : View.OnClickListener {
    /**
     * Uses the deprecated Activity.onBackPressed, so the activity's own back handling runs. This
     * listener posts no result.
     */
    @Suppress("DEPRECATION")
    override fun onClick(view: View) = activity.onBackPressed()
}

/** The user-details notice's link: it is tracked. */
class NoticeLinkClickListener(private val activity: Activity) : () -> Unit {
    /**
     * Only tracks the click, with empty properties, and opens nothing.
     */
    override fun invoke() = KycCoreSdk.analytics().track("GP KYC User Details Notice Clicked", emptyMap())
}

/** A line of a notice's bullet list; clicking it runs [onClick]. */
class BulletItem(@JvmField val style: ViewStyle?, @JvmField val text: String, @JvmField val onClick: () -> Unit)

// The screen's theme: the launch configs' theme parts carry no values, so colours are the
// layout's own and the texts the screen reads are its strings.

class ContainerStyle(color: Int? = null) : ViewStyle(color) {
    /**
     * The printed form shows only color, the single value this style passes to ViewStyle.
     */
    override fun toString(): String = "ContainerStyle(color=$color)"
}

/**
 * resId defaults to null, so ToolbarStyle() carries no icon resource.
 */
class IconStyle(@JvmField val resId: Int? = null)

class ToolbarStyle(@JvmField val navigationIcon: IconStyle = IconStyle())

/**
 * Every part defaults to null, so HeaderStyle() carries no styling.
 */
class HeaderStyle(@JvmField val imageStyle: ViewStyle? = null, @JvmField val titleStyle: ViewStyle? = null, @JvmField val subtitleStyle: ViewStyle? = null)

/**
 * Every part except the container defaults to null, and the container is ContainerStyle() with no
 * colour.
 */
class FormStyle(
    @JvmField val containerStyle: ContainerStyle = ContainerStyle(),
    @JvmField val titleStyle: ViewStyle? = null,
    @JvmField val subtitleStyle: ViewStyle? = null,
    @JvmField val labelStyle: ViewStyle? = null,
    @JvmField val valueStyle: ViewStyle? = null,
    @JvmField val hintStyle: ViewStyle? = null,
    @JvmField val footnoteStyle: ViewStyle? = null
)

/**
 * Every part defaults to null, so ErrorSectionStyle() carries no styling.
 */
class ErrorSectionStyle(
    @JvmField val containerStyle: ViewStyle? = null,
    @JvmField val iconStyle: ViewStyle? = null,
    @JvmField val titleStyle: ViewStyle? = null,
    @JvmField val messageStyle: ViewStyle? = null
)

/**
 * text may be null, but UiConfigInitializer always passes a string resource.
 */
class NoticeText(@JvmField val text: String?)

/**
 * Only userDetailsNotice has no default. Every other part is null or an all-default style object.
 */
class IdConfirmationUiConfig(
    @JvmField val userDetailsNotice: NoticeText,
    @JvmField val windowStyle: ViewStyle? = null,
    @JvmField val backgroundStyle: ViewStyle? = null,
    @JvmField val toolbarStyle: ToolbarStyle = ToolbarStyle(),
    @JvmField val headerStyle: HeaderStyle = HeaderStyle(),
    @JvmField val formStyle: FormStyle = FormStyle(),
    @JvmField val errorSectionStyle: ErrorSectionStyle = ErrorSectionStyle(),
    @JvmField val userDetailsBulletStyle: ViewStyle? = null,
    @JvmField val confirmButtonStyle: ViewStyle? = null
)

class UiConfigInitializer(private val activity: IdConfirmationActivity) : () -> IdConfirmationUiConfig {
    // Reads the notice from resources each time it is invoked, so it must run while the activity
    // can resolve strings. All styles keep their defaults.
    override fun invoke() = IdConfirmationUiConfig(NoticeText(activity.getString(R.string.id_confirmation_user_details)))
}

// Binding.

class ErrorSectionBinding(root: View) {
    /**
     * Each lookup uses !!, so a layout without any of these ids throws NullPointerException when
     * the binding is created.
     */
    @JvmField val container: View = root.findViewById<View>(R.id.id_confirmation_error)!!
    @JvmField val icon: ImageView = root.findViewById<ImageView>(R.id.id_confirmation_error_icon)!!
    @JvmField val title: TextView = root.findViewById<TextView>(R.id.id_confirmation_error_title)!!
    @JvmField val message: TextView = root.findViewById<TextView>(R.id.id_confirmation_error_message)!!
}

/**
 * Every view is looked up once, at construction, within rootLayout. A missing id fails here rather
 * than later, when the view is first used.
 */
class IdConfirmationBinding(@JvmField val rootLayout: ConstraintLayout) {
    @JvmField val topInsetSpace: Space = rootLayout.findViewById<Space>(R.id.id_confirmation_top_space)!!
    @JvmField val bottomInsetSpace: Space = rootLayout.findViewById<Space>(R.id.id_confirmation_bottom_space)!!
    @JvmField val toolbar: Toolbar = rootLayout.findViewById<Toolbar>(R.id.id_confirmation_toolbar)!!
    @JvmField val headerImage: ImageView = rootLayout.findViewById<ImageView>(R.id.id_confirmation_header_image)!!
    @JvmField val headerTitle: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_header_title)!!
    @JvmField val headerSubtitle: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_header_subtitle)!!
    @JvmField val formContainer: View = rootLayout.findViewById<View>(R.id.id_confirmation_form)!!
    @JvmField val formTitle: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_form_title)!!
    @JvmField val formSubtitle: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_form_subtitle)!!
    @JvmField val formLabel: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_form_label)!!
    @JvmField val formValue: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_form_value)!!
    @JvmField val formHint: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_form_hint)!!
    @JvmField val formFootnote: TextView = rootLayout.findViewById<TextView>(R.id.id_confirmation_form_footnote)!!
    /**
     * Binds the error section's views within the same root layout.
     */
    @JvmField val errorSection = ErrorSectionBinding(rootLayout)
    /**
     * The typed lookup throws ClassCastException if this id is not a SpannedTextView in the
     * layout.
     */
    @JvmField val userDetailsView: SpannedTextView = rootLayout.findViewById<SpannedTextView>(R.id.id_confirmation_user_details)!!
    @JvmField val confirmButton: KycButton = rootLayout.findViewById<KycButton>(R.id.id_confirmation_confirm)!!
}

/**
 * Inflates activity_id_confirmation with no parent, so the root's XML layout params are not
 * applied at inflation. The cast requires that layout's root to be a ConstraintLayout.
 */
class IdConfirmationBindingInitializer(private val activity: IdConfirmationActivity) : () -> IdConfirmationBinding {
    override fun invoke() = IdConfirmationBinding(
        LayoutInflater.from(activity).inflate(R.layout.activity_id_confirmation, null) as ConstraintLayout)
}
