/*
 * Hosts a timer banner. The constructor inflates a layout and resolves eleven required child
 * views. It stores the root and seven of those children in a TimerBannerBinding. It also gives the
 * time container a notched, rounded shape background with theme-derived stroke and shadow colors.
 * bind then resets that binding for a BannerModel, filling the icon, labels and buttons from the
 * model and wiring click callbacks. The ring dimensions are read from resources once, in the
 * constructor, and used only there, while the timer field is cancelled and cleared on every bind.
 */
package widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import unnamed.ActionClickListener
import unnamed.BannerModel
import unnamed.FixedCornerSize
import unnamed.Level3CombinationList
import unnamed.NotchEdge
import unnamed.ShapeBackground
import unnamed.ShapeModel
import unnamed.TimerBannerBinding
import unnamed.ViewBinders

class TimerBannerLayout @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Cancelled and cleared at the start of each bind, so no timer from an earlier binding stays
     * attached.
     */
    @JvmField
    var timer: Level3CombinationList? = null

    @JvmField
    val binding: TimerBannerBinding
    /**
     * Dimensions read once in the constructor and used only to build the time container's
     * background.
     */
    private var ringSize = 0f
    private var ringPadding = 0f
    private var ringInset = 0f
    private var ringOffset = 0f
    private var ringBorder = 0f
    private var ringTail = 0f

    init {
        // Inflated unattached and then added, so the layout root becomes this view's child and the
        // binding's root. The cast below requires that root to be a ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131558653, this, false)
        addView(view)
        // Each required child is looked up in turn, and the first one missing throws a
        // NullPointerException naming its resource, so binding is always assigned when the
        // constructor returns.
        val actionClickableSpan = ViewBindings.findChildViewById<ActionButton>(view, 2131361975)
        if (actionClickableSpan != null) {
            val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131362173)
            if (container != null) {
                val guideline = ViewBindings.findChildViewById<Guideline>(view, 2131362215)
                if (guideline != null) {
                    val view1 = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362341)
                    if (view1 != null) {
                        val time = ViewBindings.findChildViewById<LinearLayout>(view, 2131362553)
                        if (time != null) {
                            val progressRing = ViewBindings.findChildViewById<ProgressRingView>(view, 2131362727)
                            if (progressRing != null) {
                                val spacer = ViewBindings.findChildViewById<SpacerView>(view, 2131362815)
                                if (spacer != null) {
                                    val firstLabel = ViewBindings.findChildViewById<LabelView>(view, 2131363120)
                                    if (firstLabel != null) {
                                        val secondLabel = ViewBindings.findChildViewById<LabelView>(view, 2131363128)
                                        if (secondLabel != null) {
                                            val thirdLabel = ViewBindings.findChildViewById<LabelView>(view, 2131363129)
                                            if (thirdLabel != null) {
                                                val fourthLabel = ViewBindings.findChildViewById<LabelView>(view, 2131363130)
                                                if (fourthLabel != null) {
                                                    // container, guideline, time and spacer only have to
                                                    // exist here. time is kept locally to receive the
                                                    // shape background, and the other three are not
                                                    // stored.
                                                    binding = TimerBannerBinding(view as ConstraintLayout, actionClickableSpan, view1, progressRing, firstLabel, secondLabel, thirdLabel, fourthLabel)
                                                    val dimension = context.resources.getDimension(2131165370)
                                                    ringSize = dimension
                                                    // ringPadding and ringInset read the same dimension
                                                    // resource, so the stroke width set below always
                                                    // equals the notch's second argument.
                                                    ringPadding = context.resources.getDimension(2131165360)
                                                    ringInset = context.resources.getDimension(2131165360)
                                                    ringOffset = context.resources.getDimension(2131165391)
                                                    ringBorder = context.resources.getDimension(2131165362)
                                                    ringTail = context.resources.getDimension(2131165379)
                                                    // The shape uses one NotchEdge as its edge
                                                    // treatment, built from ringOffset, ringInset and
                                                    // ringTail, with its offset then set to ringBorder.
                                                    // All four corners are fixed at ringSize.
                                                    val builder = ShapeModel.Builder()
                                                    val edge = NotchEdge(ringOffset, ringInset, ringTail)
                                                    edge.offset = ringBorder
                                                    builder.edgeTreatment = edge
                                                    builder.topLeftCorner = FixedCornerSize(dimension)
                                                    builder.topRightCorner = FixedCornerSize(dimension)
                                                    builder.bottomRightCorner = FixedCornerSize(dimension)
                                                    builder.bottomLeftCorner = FixedCornerSize(dimension)
                                                    val shapeModel = ShapeModel(builder, 0.toByte())
                                                    val background = ShapeBackground(shapeModel)
                                                    val typedValue = TypedValue()
                                                    // The stroke color comes from a theme attribute
                                                    // resolved against the time container's context,
                                                    // following references.
                                                    time.context.theme.resolveAttribute(2130968986, typedValue, true)
                                                    val strokeColor = ColorStateList.valueOf(typedValue.data)
                                                    // Refresh the drawable state only when the stroke color changes.
                                                    if (background.drawableState.strokeColor !== strokeColor) {
                                                        background.drawableState.strokeColor = strokeColor
                                                        // The comparison above is by reference, so a new
                                                        // ColorStateList holding the same color still counts
                                                        // as a change. onStateChange is then called with the
                                                        // drawable's current state after the new color is
                                                        // stored.
                                                        background.onStateChange(background.state)
                                                    }
                                                    // Stroke width is ringPadding. The shadow is enabled
                                                    // and an elevation overlay is initialised from the
                                                    // time container's context before the shadow color
                                                    // is set from a second theme attribute.
                                                    background.setStrokeWidth(ringPadding)
                                                    background.enableShadow()
                                                    background.initElevationOverlay(time.context)
                                                    val typedValue2 = TypedValue()
                                                    time.context.theme.resolveAttribute(2130968994, typedValue2, true)
                                                    background.setShadowColor(typedValue2.data)
                                                    // The background is set only on the time container,
                                                    // not on this layout.
                                                    time.background = background
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363130))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363129))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363128))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363120))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362815))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362727))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362553))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362341))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362215))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362173))
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361975))
        }
    }

    /** Stops any running timer and fills the banner views from [model]. */
    fun bind(model: BannerModel, title: String?, message: String?, onPrimaryClick: () -> Unit, onActionClick: (View) -> Unit) {
        timer?.cancel()
        timer = null
        val progressRing = binding.progressRing
        // model.timerColor may be null, in which case the ring falls back to its theme color. The
        // ring is then drawn full at progress 1.
        progressRing.setTimerColor(model.timerColor)
        progressRing.setProgress(1.0f)
        val icon = binding.icon
        // Visibility is reset on each bind: the icon and both buttons become visible and
        // extraLabel is hidden, so state from an earlier bind does not carry over into a reused
        // banner.
        icon.visibility = View.VISIBLE
        ViewBinders.showImage(icon, model.icon)
        binding.extraLabel.visibility = View.GONE
        val titleLabel = binding.titleLabel
        // The model's title is always shown first, so a title of null or "  " leaves it in place
        // while "Done" replaces it.
        ViewBinders.showText(titleLabel, model.title, false)
        // Explicit text overrides the model's text unless blank.
        if (!title.isNullOrBlank()) {
            titleLabel.setText(title)
        }
        val messageLabel = binding.messageLabel
        ViewBinders.showText(messageLabel, model.message, false)
        // The message follows the same rule as the title.
        if (!message.isNullOrBlank()) {
            messageLabel.setText(message)
        }
        val primaryButton = binding.primaryButton
        primaryButton.visibility = View.VISIBLE
        ViewBinders.showLabel(primaryButton, model.primaryAction)
        // The primary click ignores the clicked view and just runs onPrimaryClick. Listeners are
        // replaced on each bind, so only the latest callbacks fire.
        primaryButton.setOnClickListener { onPrimaryClick.invoke() }
        val actionButton = binding.actionButton
        actionButton.visibility = View.VISIBLE
        ViewBinders.showAction(actionButton, model.secondaryAction)
        // The action click goes through an ActionClickListener that receives both onActionClick
        // and the button itself.
        actionButton.setOnClickListener(ActionClickListener(onActionClick, actionButton))
    }
}
