package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

// The parts that both consent screens (a.ConsentActivity, consent.PelteViaConsentActivity) use.

/** A view's colour (and, for texts that the screen reads, its text) as a consent screen's theme gives it; null keeps the layout's own. */
open class ViewStyle(val color: Int? = null, val value: String? = null)

/** Applies the consent screens' theme values to their views; a null value changes nothing. */
object ViewStyler {
    @JvmStatic
    fun applyStatusBarColor(window: Window, color: Int?) {
        if (color != null) window.statusBarColor = color
    }

    @JvmStatic
    fun applyWindowStyle(window: Window, style: ViewStyle?) = applyStatusBarColor(window, style?.color)

    @JvmStatic
    fun applyBackgroundColor(view: View, color: Int?) {
        if (color != null) view.setBackgroundColor(color)
    }

    @JvmStatic
    fun applyBackground(view: View, style: ViewStyle?) = applyBackgroundColor(view, style?.color)

    @JvmStatic
    fun applyContainerStyle(view: View, style: ViewStyle?) = applyBackgroundColor(view, style?.color)

    @JvmStatic
    fun applyButtonStyle(button: Button, style: ViewStyle?) = applyBackgroundColor(button, style?.color)

    /** Sets the text colour; [bold] also sets a bold face. */
    @JvmStatic
    fun applyTextStyle(view: TextView, style: ViewStyle?, bold: Boolean) {
        if (style?.color != null) view.setTextColor(style.color)
        if (bold) view.setTypeface(view.typeface, Typeface.BOLD)
    }

    @JvmStatic
    fun applyTitleStyle(view: TextView, style: ViewStyle?) = applyTextStyle(view, style, true)

    @JvmStatic
    fun applyTint(view: ImageView, color: Int?) {
        if (color != null) view.setColorFilter(color)
    }

    @JvmStatic
    fun applyImageStyle(view: ImageView, style: ViewStyle?) = applyTint(view, style?.color)

    /** Sets a text's drawables by resource; null leaves that side empty. */
    @JvmStatic
    fun applyCompoundDrawables(view: TextView, start: Int?, top: Int?, end: Int?, bottom: Int?) =
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, bottom ?: 0)

    /** A line of the terms list under [heading]; a missing text makes an empty line. */
    @JvmStatic
    fun createTermItem(item: TermConfig, heading: String, onClick: () -> Unit): TermItem = TermItem(item.text ?: "", onClick)

    @JvmStatic
    fun applyText(view: TextView, content: TextContent?, bold: Boolean) {
        view.text = content?.text.orEmpty()
        applyTextStyle(view, content?.style, bold)
    }

    @JvmStatic
    fun applyActionStyle(view: TextView, style: ViewStyle?) = applyTextStyle(view, style, false)
}

/** A consent screen's view model: it records the user's answer. */
interface ConsentDecision {
    fun decide(accepted: Boolean)
}

object ConsentDecisions {
    /**
     * Tracks the answer. A declined consent ends the identity check: the launcher's observers hear
     * it as cancelled by the user.
     */
    @JvmStatic
    fun record(analytics: KycCoreSdk.Analytics, consentId: String, accepted: Boolean) {
        analytics.track(if (accepted) "GP KYC Consent Given" else "GP KYC Consent Declined", mapOf("ConsentId" to consentId))
        if (!accepted) KycLiveData.instance?.postValue(KycSubmissionResult(CaptureResult.USER_CANCELLED))
    }
}

class ConsentDecisionTask(private val accepted: Boolean, private val model: ConsentDecision, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.decide(accepted)
}

/** Help-center topics; the Flutter side switches each on by its name. */
enum class KycError { USER_CONSENT }

/** The help-center switches of the current launch. */
class HelpConfig(private val enabled: Map<String, Boolean>) {
    fun hasHelpFor(topic: KycError): Boolean = enabled[topic.name] == true
}

class HelpManagerImpl {
    /** Null when the launch came with no help-center switches. */
    val helpConfig: HelpConfig?
        get() = (SdkCore.graph?.authHolderProvider?.get()?.callback as? KycState)?.helpCenterEnabled?.let { HelpConfig(it) }

    /** Tracks the request for help on [topic]; [onShown] runs after it. */
    fun showHelp(topic: KycError, onShown: () -> Unit) {
        KycCoreSdk.analytics().track("GP KYC Help Clicked", mapOf("Topic" to topic.name))
        onShown()
    }
}

class HelpManagerInitializer : () -> HelpManagerImpl {
    override fun invoke() = HelpManagerImpl()
}

/** A string extra of the screen's intent; empty when absent. */
class IntentExtraInitializer(private val activity: Activity, private val key: String) : () -> String {
    override fun invoke(): String = activity.intent.getStringExtra(key).orEmpty()
}

/** The id of the SDK session the launch started; empty without one. */
class SessionIdInitializer : () -> String {
    override fun invoke(): String = SdkCore.graph?.stateProvider?.get()?.sessionId().orEmpty()
}
