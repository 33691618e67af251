/*
 * Supplies the failed-scan result screen with its view model, its settings, its theme, its button
 * actions and its view binding. The initializer lambdas each build a fresh value when invoked: an
 * SDK configuration with every part null, a theme whose only values are three resource strings,
 * and a binding that inflates the layout and looks up every view at once. The button listeners
 * close the screen in one of two ways. Retake closes with RESULT_OK, and the host action closes
 * with RESULT_FIRST_USER plus an "error_type" extra naming the failure.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails
import ui.PelteViaIdentityScanResultActivity

// The parts that the failed-scan result screen (ui.PelteViaIdentityScanResultActivity) uses.

class IdentityScanResultViewModel : KycViewModel() {
    /**
     * Starts as a freshly constructed details object and is reassigned through the var; nothing in
     * this file fills it.
     */
    var failureDetails = PelteViaIdentityScanFailureDetails()
}

/**
 * The constant names travel as the "error_type" extra's value, so renaming one changes what the
 * calling activity receives.
 */
enum class VerificationErrorType { VERIFICATION_FAILED, VERIFICATION_EXHAUSTED }

/** For which failures the host offers its own action (the primary button). */
class ErrorActionConfig(private val enabledFor: Set<VerificationErrorType>) {
    /**
     * Plain set membership: with an empty set every type gives false, so the host action is
     * offered for neither failure.
     */
    fun isEnabledFor(type: VerificationErrorType): Boolean = type in enabledFor
}

/** The SDK's settings that the screens read; a launch sets no error action and no feature switches. */
class SdkConfigurationImpl(val errorActionConfig: ErrorActionConfig? = null, val featureToggles: FeatureToggles? = null)

class SdkConfigurationInitializer : () -> SdkConfigurationImpl {
    /**
     * Each call builds a new configuration with both parts null, so a null-safe isEnabledFor call
     * on its errorActionConfig yields null rather than true.
     */
    override fun invoke() = SdkConfigurationImpl()
}

// The screen's theme: the launch configs' theme parts carry no values, so colours are the
// layout's own and the texts the screen reads are its strings.

class ResultIcon(private val res: Int) {
    fun drawableRes(): Int = res
}

class ResultTextStyle(color: Int? = null, val icon: ResultIcon? = null) : ViewStyle(color)

class ButtonLabel(val text: String?)

class ResultButtonStyle(val label: ButtonLabel, color: Int? = null) : ViewStyle(color)

class TemplateText(val template: String?)

class ResultInfoStyle(val label: ViewStyle? = null, val value: ViewStyle? = null, val icon: ViewStyle? = null)

class ResultContentStyle(
    val title: ResultTextStyle = ResultTextStyle(),
    val message: ResultTextStyle = ResultTextStyle(),
    val info: ResultInfoStyle = ResultInfoStyle(),
    val reference: ResultInfoStyle = ResultInfoStyle(),
    val referenceBackground: ViewStyle? = null
)

class ResultToolbarStyle(val icon: ViewStyle? = null, val title: ViewStyle? = null)

class IdentityResultTheme(
    val errorsText: TemplateText,
    val primaryButton: ResultButtonStyle,
    val secondaryButton: ResultButtonStyle,
    val windowStyle: ViewStyle? = null,
    val retryContent: ResultContentStyle = ResultContentStyle(),
    val exhaustedContent: ResultContentStyle = ResultContentStyle(),
    val background: ViewStyle? = null,
    val toolbar: ResultToolbarStyle = ResultToolbarStyle(),
    val infoBackground: ViewStyle? = null,
    val statusImage: ViewStyle? = null
)

class ResultThemeInitializer(private val activity: PelteViaIdentityScanResultActivity) : () -> IdentityResultTheme {
    /**
     * Arguments are positional. The first string becomes errorsText, the second the primary
     * button's label and the third the retake label. Every other part keeps its default, whose
     * styles are all null.
     */
    override fun invoke() = IdentityResultTheme(
        TemplateText(activity.getString(R.string.result_attempts_left)),
        ResultButtonStyle(ButtonLabel(activity.getString(R.string.result_error_action))),
        ResultButtonStyle(ButtonLabel(activity.getString(R.string.result_retake))))
}

// Buttons.

/** The toolbar's icon closes the screen. */
class ToolbarIconClickAction(private val activity: PelteViaIdentityScanResultActivity) : (View) -> Unit {
    /**
     * onBackPressed is deprecated on newer Android versions; the suppression keeps this call,
     * which hands the close to the activity's own back handling.
     */
    @Suppress("DEPRECATION")
    override fun invoke(view: View) = activity.onBackPressed()
}

/** Retake: the screen closes with RESULT_OK and the scan starts again. */
class SecondaryButtonClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The result is set before finish, the usual order for it to reach the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

/** The host's action for the failure: the screen closes and names the failure. */
private fun finishWithErrorAction(activity: Activity, type: VerificationErrorType) {
    // RESULT_FIRST_USER (1) keeps this outcome apart from RESULT_OK (-1) and RESULT_CANCELED (0).
    // For example, the extra carries "VERIFICATION_EXHAUSTED", which VerificationErrorType.valueOf
    // turns back into the constant.
    activity.setResult(Activity.RESULT_FIRST_USER, Intent().putExtra("error_type", type.name))
    activity.finish()
}

class PrimaryButtonClickListener(private val activity: Activity) : View.OnClickListener {
    /**
     * Differs from ExhaustedButtonClickListener only in the failure type it reports.
     */
    override fun onClick(view: View) = finishWithErrorAction(activity, VerificationErrorType.VERIFICATION_FAILED)
}

class ExhaustedButtonClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) = finishWithErrorAction(activity, VerificationErrorType.VERIFICATION_EXHAUSTED)
}

/** Keeps the buttons clear of the status bar ([top]) and the navigation bar ([bottom]). */
class InsetsSpaceListener(top: View, bottom: View) : OnApplyWindowInsetsListener by SpaceInsetsListener(top, bottom)

// Binding.

class ActivityPelteViaIdentityResultBinding(val rootLayout: View) {
    /**
     * Created together with the binding, so all view lookups run as soon as the binding is
     * constructed.
     */
    val content = IdentityResultContent(rootLayout)
}

class IdentityResultContent(root: View) {
    /**
     * Each lookup is forced with !!, so a layout lacking any of these ids throws
     * NullPointerException when the binding is built, before anything is shown.
     */
    val headerLayout: View = root.findViewById<View>(R.id.result_header)!!
    val bodyLayout: View = root.findViewById<View>(R.id.result_body)!!
    val ivToolbarIcon: ImageView = root.findViewById<ImageView>(R.id.result_toolbar_icon)!!
    val tvScreenTitle: TextView = root.findViewById<TextView>(R.id.result_screen_title)!!
    val ivInfo: View = root.findViewById<View>(R.id.result_info_background)!!
    val ivStatusImage: ImageView = root.findViewById<ImageView>(R.id.result_status_image)!!
    val tvTitle1: TextView = root.findViewById<TextView>(R.id.result_title)!!
    val tvTitle2: TextView = root.findViewById<TextView>(R.id.result_message)!!
    val infoLayout: View = root.findViewById<View>(R.id.result_info)!!
    val tvMessage1: TextView = root.findViewById<TextView>(R.id.result_info_label)!!
    val tvMessage2: TextView = root.findViewById<TextView>(R.id.result_info_value)!!
    val ivResultImage: ImageView = root.findViewById<ImageView>(R.id.result_info_icon)!!
    val referenceIdContainer: View = root.findViewById<View>(R.id.result_reference)!!
    val tvReferenceId1: TextView = root.findViewById<TextView>(R.id.result_reference_label)!!
    val tvReferenceId2: TextView = root.findViewById<TextView>(R.id.result_reference_value)!!
    val ivReferenceIdCopyButton: ImageView = root.findViewById<ImageView>(R.id.result_reference_copy)!!
    val tvErrors: TextView = root.findViewById<TextView>(R.id.result_attempts)!!
    val ctaButtonsLayout: View = root.findViewById<View>(R.id.result_buttons)!!
    /**
     * Typed as a Button, not a TextView. It is bound to result_error_action, whose string also
     * labels the primary button in the theme.
     */
    val tvErrorDesc: Button = root.findViewById<Button>(R.id.result_error_action)!!
    val btnRetake: Button = root.findViewById<Button>(R.id.result_retake)!!
    val viewBS: View = root.findViewById<View>(R.id.result_top_space)!!
    val viewWS: View = root.findViewById<View>(R.id.result_bottom_space)!!
}

class ResultBindingInitializer(private val activity: PelteViaIdentityScanResultActivity) : () -> ActivityPelteViaIdentityResultBinding {
    /**
     * The layout is inflated with a null parent, so layout attributes on its root view are not
     * applied at inflation. The view gets its parameters only once attached, for example by
     * setContentView.
     */
    override fun invoke() = ActivityPelteViaIdentityResultBinding(
        LayoutInflater.from(activity).inflate(R.layout.activity_pelte_via_identity_result, null))
}
