/*
 * Supplies the document preview's parts: a binding that finds each view of the inflated layout,
 * initializers for the screen's texts and event tracker, helpers that track preview events, and
 * listeners that decide how the screen closes. Back, close outside full screen and the secondary
 * action finish with RESULT_CANCELED, next with RESULT_OK, and retake with code 2 plus the IS_KTP
 * extra. The activity's fullScreen flag is set by the transition listener and read by close and
 * next, which send the motion back to its start state.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ActionTextView
import app.DocumentCaptureActivity
import app.StyledButton
import app.TypographyTextView
import passport.PassportCaptureActivity

// The parts that the captured-document preview (app.DocumentCaptureActivity) uses.

/** The preview's size settings, given by the SDK's set-up. */
class PreviewConfig

/** The preview's toolbar settings, given by the SDK's set-up. */
class ToolbarSettings

/** A text of the screen with its optional style. */
class TextContent(val text: String?, val style: ViewStyle? = null)

/**
 * Each value carries a platform text-appearance style resource.
 */
enum class TypographyStyle(val styleRes: Int) {
    DIGITAL_IDENTITY_BODY_SMALL_DEFAULT(android.R.style.TextAppearance_Material_Body1)
}

/**
 * The screen's texts and styles: the launch configs' theme parts carry no values, so each style is
 * the layout's own (null) and the texts are the screen's strings.
 */
class ScreenConfig(
    @JvmField val windowStyle: ViewStyle? = null,
    @JvmField val background: ViewStyle? = null,
    @JvmField val ktpTitle: TextContent,
    @JvmField val selfieTitle: TextContent,
    @JvmField val nextButtonStyle: ViewStyle? = null,
    @JvmField val infoBackground: ViewStyle? = null,
    @JvmField val tipsTitle: TextContent,
    @JvmField val tips: List<TextContent>,
    @JvmField val buttonsVisible: Boolean? = null,
    @JvmField val backButtonLabel: TextContent,
    @JvmField val retakeButtonLabel: TextContent,
    @JvmField val retakeActionStyle: ViewStyle? = null,
    @JvmField val secondaryActionStyle: ViewStyle? = null
)

class ScreenConfigInitializer(private val activity: Activity) : () -> ScreenConfig {
    override fun invoke(): ScreenConfig {
        // Local helper that wraps a string resource with no style.
        fun text(id: Int) = TextContent(activity.getString(id))
        return ScreenConfig(
            ktpTitle = text(R.string.document_capture_ktp_title),
            selfieTitle = text(R.string.document_capture_selfie_title),
            tipsTitle = text(R.string.document_capture_tips_title),
            tips = activity.resources.getStringArray(R.array.document_capture_tips).map { TextContent(it) },
            backButtonLabel = text(R.string.document_capture_back),
            retakeButtonLabel = text(R.string.document_capture_retake)
        )
    }
}

class TrackerInitializer(private val activity: Activity) : () -> EventTracker {
    /**
     * The tracker wraps the SDK's shared analytics.
     */
    override fun invoke() = EventTracker(KycCoreSdk.analytics())
}

/** The preview's events. */
object DocumentPreviewEvents {
    @JvmStatic
    fun logEvent(tracker: EventTracker, flowType: String, screenType: String, type: DocumentType, source: String) {
        // The document type is sent under Type as the enum constant's name.
        tracker.track("GP KYC View Document Looks Good CTA Clicked", properties(flowType, type.name, source) + ("ScreenType" to screenType))
    }

    @JvmStatic
    fun logScreen(tracker: EventTracker, flowType: String, type: String, source: String, screenType: String) {
        tracker.track("GP KYC View Document Screen Viewed", properties(flowType, type, source) + ("ScreenType" to screenType))
    }

    /**
     * Builds the FlowType, Source and Type properties; a source equal to the one fixed value
     * checked here also adds PelteViaFlow = NON_PROGRESSIVE. The callers then add ScreenType with
     * +, which returns a new map.
     */
    private fun properties(flowType: String, type: String, source: String): Map<String, Any?> =
        mutableMapOf<String, Any?>("FlowType" to flowType, "Source" to source, "Type" to type).apply {
            if (source == "Peltevia Jago") put("PelteViaFlow", "NON_PROGRESSIVE")
        }
}

class DocumentPreviewBinding(@JvmField val root: View) {
    /**
     * Every lookup ends in !!, so a layout missing any of these ids throws a NullPointerException
     * while the binding is built.
     */
    @JvmField val motionLayout: MotionLayout = root.findViewById<MotionLayout>(R.id.document_motion_layout)!!
    @JvmField val firstInsetView: View = root.findViewById<View>(R.id.document_top_inset)!!
    @JvmField val secondInsetView: View = root.findViewById<View>(R.id.document_bottom_inset)!!
    @JvmField val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.document_toolbar)!!
    @JvmField val titleText: TextView = root.findViewById<TextView>(R.id.document_title)!!
    @JvmField val documentImage: AppCompatImageView = root.findViewById<AppCompatImageView>(R.id.document_image)!!
    @JvmField val closeButton: View = root.findViewById<View>(R.id.document_close)!!
    @JvmField val nextButton: StyledButton = root.findViewById<StyledButton>(R.id.document_next)!!
    @JvmField val infoView: View = root.findViewById<View>(R.id.document_info)!!
    @JvmField val tipsTitle: TextView = root.findViewById<TextView>(R.id.document_tips_title)!!
    @JvmField val tipsContainer: LinearLayout = root.findViewById<LinearLayout>(R.id.document_tips)!!
    @JvmField val backButtonText: TypographyTextView = root.findViewById<TypographyTextView>(R.id.document_back)!!
    @JvmField val retakeButtonText: TypographyTextView = root.findViewById<TypographyTextView>(R.id.document_retake)!!
    @JvmField val retakeAction: ActionTextView = root.findViewById<ActionTextView>(R.id.document_retake_action)!!
    @JvmField val secondaryAction: ActionTextView = root.findViewById<ActionTextView>(R.id.document_secondary_action)!!
}

class DocumentPreviewBindingInitializer(private val activity: Activity) : () -> DocumentPreviewBinding {
    /**
     * Inflated with no parent, so the root's layout_ attributes have nothing to apply to until the
     * view is attached.
     */
    override fun invoke() = DocumentPreviewBinding(LayoutInflater.from(activity).inflate(R.layout.activity_document_capture, null))
}

/** The image is shown full screen at the motion's end state. */
class CaptureTransitionListener(private val activity: DocumentCaptureActivity) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {}
    override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        // fullScreen is true only when the completed state is the end state; finishing at the
        // start state sets it back to false.
        activity.fullScreen = currentId == layout.endState
    }
}

/** Backing out of the preview closes it cancelled. */
class BackPressedCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

class NavigationClickListener(private val activity: ComponentActivity) : View.OnClickListener {
    /**
     * A passport capture screen handles the toolbar's back through its own static handler; any
     * other activity goes through its back dispatcher, where a registered BackPressedCallback
     * cancels and finishes.
     */
    override fun onClick(view: View) = if (activity is PassportCaptureActivity) PassportCaptureActivity.handleNavigationBack(activity)
        else activity.onBackPressedDispatcher.onBackPressed()
}

/** Close leaves the full-screen image, or the screen cancelled. */
class DocumentCloseAction(private val activity: DocumentCaptureActivity, private val binding: DocumentPreviewBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        // In full screen, close only runs the motion back to its start state and the screen stays
        // open.
        if (activity.fullScreen) {
            binding.motionLayout.transitionToStart()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}

/** The image looks good: the screen closes with RESULT_OK (the full-screen image goes back to the preview). */
class NextClickListener(private val activity: DocumentCaptureActivity, private val binding: DocumentPreviewBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // The result is set before trackAndFinish so the screen finishes with RESULT_OK; the
        // full-screen image is then sent back to the start state.
        activity.setResult(Activity.RESULT_OK)
        DocumentCaptureActivity.trackAndFinish(activity)
        if (activity.fullScreen) binding.motionLayout.transitionToStart()
    }
}

/** A retake closes with result code 2 and the document kind, and the caller opens the camera again. */
class RetakeClickAction(private val activity: DocumentCaptureActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Code 2 is neither RESULT_OK nor RESULT_CANCELED, and the extra tells the caller which
        // kind of document to capture again.
        activity.setResult(2, Intent().putExtra("IS_KTP", activity.isKtp))
        activity.finish()
    }
}

class RetakeActionClickListener(private val activity: DocumentCaptureActivity) : View.OnClickListener {
    /**
     * Builds a new RetakeClickAction on each click, so both retake controls finish the same way.
     */
    override fun onClick(view: View) = RetakeClickAction(activity).invoke(view)
}

/** The secondary action leaves the preview cancelled. */
class SecondaryActionClickListener(private val activity: DocumentCaptureActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
