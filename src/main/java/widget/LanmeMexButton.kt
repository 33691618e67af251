/*
 * Builds a styled button as a FrameLayout that inflates a fixed layout, binds its container,
 * progress bar and text view, and draws itself in one of the ButtonStyle values. Construction
 * resolves three theme dimensions and then reads the XML attributes for loading, enabled, style
 * and text, applying the style before the text so the text setter sees it. setStyle stores the
 * style, override color and gradient in fields, and applyBackground reads them back to build a
 * StateListDrawable from a drawable resource and theme colors. Touches on the container go to
 * onTouch, which plays short scale animations unless the button is loading, and restore reapplies
 * a style, re-enables the button and reinstalls that touch handling.
 */
package widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBindings

import kotlin.math.roundToInt

import unnamed.ButtonBackground
import unnamed.LanmeMexButtonBinding
import unnamed.Styleables
import unnamed.TextSpec
import unnamed.ViewStyling

class LanmeMexButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Pixel size resolved from the theme in initialize; TINY styles use it as the text's top and
     * bottom margin.
     */
    private var tinyMargin: Float = 0f
    /**
     * Pixel size resolved from the theme; every style that is not TINY uses it as the text's top
     * and bottom margin.
     */
    private var regularMargin: Float = 0f
    /**
     * Pixel size resolved from the theme; only TINY styles apply it as the container's left and
     * right padding.
     */
    private var horizontalPadding: Float = 0f
    /**
     * Assigned in initialize right after inflation; setEnabled and every style method read it, so
     * any use before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LanmeMexButtonBinding
    /**
     * While true, onTouch consumes touches without animating and setCustomView adds views hidden;
     * assigning it from outside changes only this flag, not the progress bar or text visibility.
     */
    var isLoading = false
    private var defaultText: CharSequence = ""
    /**
     * When non-null, onTouch scales it together with the text.
     */
    private var iconView: AppCompatImageView? = null
    /**
     * The view most recently passed to setCustomView; it is scaled on touch and enabled or
     * disabled along with the button.
     */
    private var customView: View? = null
    /**
     * Current style; applyBackground picks colors from it, while onTouch and the text setter test
     * its name for FULL_WIDTH and TINY.
     */
    private var style: ButtonStyle= ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_REGULAR
    /**
     * When non-null it replaces the theme color of the fill or the stroke; setStyle overwrites it
     * on each call, so calls without an override reset it to null.
     */
    private var overrideColor: Int? = null
    /**
     * When non-null, filled backgrounds use these colors as a gradient instead of a solid fill;
     * outlined backgrounds ignore it.
     */
    private var gradientColors: List<Int>? = null
    /**
     * The init block runs after the property initializers above, so initialize overwrites their
     * defaults rather than being overwritten by them.
     */
    init {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        // Inflating with this view as the root attaches the layout's children here, which
        // bindViews needs next in order to find them by ID.
        LayoutInflater.from(context).inflate(2131558495, this)
        binding = bindViews()
        // Each block resolves a theme attribute and converts the dimension to pixels with the
        // context's display metrics.
        TypedValue().also {
            context.theme.resolveAttribute(2130969037, it, true)
            tinyMargin = it.getDimension(context.resources.displayMetrics)
        }
        TypedValue().also {
            context.theme.resolveAttribute(2130969038, it, true)
            regularMargin = it.getDimension(context.resources.displayMetrics)
        }
        TypedValue().also {
            context.theme.resolveAttribute(2130969039, it, true)
            horizontalPadding = it.getDimension(context.resources.displayMetrics)
        }
        // With defStyleAttr and defStyleRes both 0, values come only from the XML attributes and
        // the theme; the array is recycled at the end of this method.
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.Button.attrs, 0, 0)
        isLoading = typedArray.getBoolean(Styleables.Button.loadingIndex, false)
        // Goes through the overridden setEnabled, which touches binding, so binding has to be
        // assigned first.
        isEnabled = typedArray.getBoolean(Styleables.Button.enabledIndex, true)
        // The integer is used as an ordinal into ButtonStyle.values(): 0 gives
        // KYC_PLUS_PRIMARY_POSITIVE_REGULAR and 16 gives KYC_PLUS_PRIMARY_STATIC_WHITE_REGULAR,
        // and a value of 19 or more throws ArrayIndexOutOfBoundsException.
        val styleIndex = typedArray.getInt(Styleables.Button.styleIndex, 0)
        binding.setStyle(ButtonStyle.values()[styleIndex])
        // The text attribute may be a string resource or a literal string
        val textResId = typedArray.getResourceId(3, 0)
        val textValue: String? = if (textResId != 0) {
            typedArray.resources.getString(textResId)
        } else {
            typedArray.getString(3)
        }
        // A missing text attribute becomes an empty string; the setter runs after setStyle, so its
        // TINY check sees the style from XML.
        text = textValue ?: ""

        // Returning true from onTouch while loading consumes the event so the container's click
        // listener does not fire; returning false lets the container handle press and click
        // normally.
        binding.buttonContainer.setOnTouchListener { _, motionEvent ->
            onTouch(motionEvent)
        }
        // The text is made INVISIBLE rather than GONE, so it keeps its space and the button does
        // not shrink while the progress bar shows.
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.buttonText.visibility = View.INVISIBLE
            this.isLoading = true
        }
        typedArray.recycle()
    }

    /**
     * Looks up the views of the inflated layout, failing when one of them is missing
     */
    private fun bindViews(): LanmeMexButtonBinding {
        // missingId always holds the ID being checked, so the exception names the first view that
        // was not found; the first two IDs are only checked for presence and are not kept in the
        // binding.
        var missingId = 2131362240
        if (ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362240) != null) {
            missingId = 2131362243
            if (ViewBindings.findChildViewById<AppCompatImageView>(this, 2131362243) != null) {
                missingId = 2131362552
                val container = ViewBindings.findChildViewById<LinearLayout>(this, 2131362552)
                if (container != null) {
                    missingId = 2131362720
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(this, 2131362720)
                    if (progressBar != null) {
                        missingId = 2131363118
                        val textView = ViewBindings.findChildViewById<ButtonTextView>(this, 2131363118)
                        if (textView != null) {
                            return LanmeMexButtonBinding(this, container, progressBar, textView)
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Declared on the binding so buttonText and buttonContainer refer to its views; the fields are
     * set first because applyBackground reads style, overrideColor and gradientColors instead of
     * taking them as arguments. Each branch picks a drawable resource, the margins and a text
     * appearance, and TINY branches also set horizontal padding.
     */
    private fun LanmeMexButtonBinding.setStyle(style: ButtonStyle, overrideColor: Int? = null, gradientColors: List<Int>? = null) {
        this@LanmeMexButton.style = style
        this@LanmeMexButton.overrideColor = overrideColor
        this@LanmeMexButton.gradientColors = gradientColors

        // The branches cover all 19 ButtonStyle entries, and styles that share a branch differ
        // only in the colors applyBackground chooses for them.
        when (style) {
            ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_REGULAR, ButtonStyle.KYC_PLUS_PRIMARY_DESTRUCTIVE_REGULAR -> {
                applyBackground(2131231043)
                // Also forces the container to MATCH_PARENT width, as applyMargins does for every
                // style.
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952000
                )
            }

            ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_TINY, ButtonStyle.KYC_PLUS_PRIMARY_DESTRUCTIVE_TINY -> {
                applyBackground(2131231043)
                applyMargins(
                    tinyMargin.roundToInt(), tinyMargin.roundToInt()
                )
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952003
                )
                // Only the horizontal padding changes; the top and bottom padding are read back
                // and kept, and only TINY branches set padding at all.
                buttonContainer.setPadding(
                    horizontalPadding.toInt(),
                    buttonContainer.paddingTop,
                    horizontalPadding.toInt(),
                    buttonContainer.paddingBottom
                )
            }

            ButtonStyle.KYC_PLUS_PRIMARY_STATIC_WHITE_REGULAR -> {
                applyBackground(2131231043)
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952001
                )
            }

            ButtonStyle.KYC_PLUS_PRIMARY_STATIC_WHITE_TINY -> {
                applyBackground(2131231043)
                applyMargins(
                    tinyMargin.roundToInt(), tinyMargin.roundToInt()
                )
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952002
                )
                buttonContainer.setPadding(
                    horizontalPadding.toInt(),
                    buttonContainer.paddingTop,
                    horizontalPadding.toInt(),
                    buttonContainer.paddingBottom
                )
            }

            ButtonStyle.KYC_PLUS_PRIMARY_STATIC_WHITE_FULL_WIDTH -> {
                // Both FULL_WIDTH branches use a different drawable resource from the other
                // primary styles but the same margins as REGULAR.
                applyBackground(2131231087)
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952001
                )
            }

            ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_FULL_WIDTH, ButtonStyle.KYC_PLUS_PRIMARY_DESTRUCTIVE_FULL_WIDTH -> {
                applyBackground(2131231087)
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952000
                )
            }

            ButtonStyle.KYC_PLUS_SECONDARY_POSITIVE_REGULAR, ButtonStyle.KYC_PLUS_SECONDARY_DESTRUCTIVE_REGULAR -> {
                applyBackground(2131231044)
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                // Both styles share this branch, so the inner check only picks the text
                // appearance; the colors come from applyBackground.
                if (style == ButtonStyle.KYC_PLUS_SECONDARY_POSITIVE_REGULAR) {
                    TextViewCompat.setTextAppearance(
                        buttonText,
                        2131952008
                    )
                } else if (style == ButtonStyle.KYC_PLUS_SECONDARY_DESTRUCTIVE_REGULAR) {
                    TextViewCompat.setTextAppearance(
                        buttonText,
                        2131952004
                    )
                }
            }

            ButtonStyle.KYC_PLUS_SECONDARY_POSITIVE_TINY, ButtonStyle.KYC_PLUS_SECONDARY_DESTRUCTIVE_TINY -> {
                applyBackground(2131231044)
                applyMargins(
                    tinyMargin.roundToInt(), tinyMargin.roundToInt()
                )
                if (style == ButtonStyle.KYC_PLUS_SECONDARY_POSITIVE_TINY) {
                    TextViewCompat.setTextAppearance(
                        buttonText, 2131952009
                    )
                } else if(style == ButtonStyle.KYC_PLUS_SECONDARY_DESTRUCTIVE_TINY) {
                    TextViewCompat.setTextAppearance(
                        buttonText, 2131952005
                    )
                }
                buttonContainer.setPadding(
                    horizontalPadding.toInt(),
                    buttonContainer.paddingTop,
                    horizontalPadding.toInt(),
                    buttonContainer.paddingBottom
                )
            }

            ButtonStyle.KYC_PLUS_SECONDARY_STATIC_WHITE_REGULAR -> {
                applyBackground(2131231044)
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952006
                )
            }

            ButtonStyle.KYC_PLUS_SECONDARY_STATIC_WHITE_TINY -> {
                applyBackground(2131231044)
                applyMargins(
                    tinyMargin.roundToInt(), tinyMargin.roundToInt()
                )
                TextViewCompat.setTextAppearance(
                    buttonText, 2131952007
                )
                buttonContainer.setPadding(
                    horizontalPadding.toInt(),
                    buttonContainer.paddingTop,
                    horizontalPadding.toInt(),
                    buttonContainer.paddingBottom
                )
            }

            ButtonStyle.KYC_PLUS_TERTIARY_POSITIVE_REGULAR, ButtonStyle.KYC_PLUS_TERTIARY_DESTRUCTIVE_REGULAR -> {
                // Tertiary styles use the same drawable resource as primary ones and get their
                // separate look from the colors chosen in applyBackground.
                applyBackground(2131231043)
                applyMargins(regularMargin.roundToInt(), regularMargin.roundToInt())
                if (style == ButtonStyle.KYC_PLUS_TERTIARY_POSITIVE_REGULAR) {
                    TextViewCompat.setTextAppearance(
                        buttonText, 2131952012
                    )
                } else if (style == ButtonStyle.KYC_PLUS_TERTIARY_DESTRUCTIVE_REGULAR) {
                    TextViewCompat.setTextAppearance(
                        buttonText, 2131952010
                    )
                }
            }

            ButtonStyle.KYC_PLUS_TERTIARY_POSITIVE_TINY, ButtonStyle.KYC_PLUS_TERTIARY_DESTRUCTIVE_TINY -> {
                applyBackground(2131231043)
                applyMargins(
                    tinyMargin.roundToInt(), tinyMargin.roundToInt()
                )
                if (style == ButtonStyle.KYC_PLUS_TERTIARY_POSITIVE_TINY) {
                    TextViewCompat.setTextAppearance(
                        buttonText, 2131952013
                    )
                } else if (style == ButtonStyle.KYC_PLUS_TERTIARY_DESTRUCTIVE_TINY) {
                    TextViewCompat.setTextAppearance(
                        buttonText, 2131952011
                    )
                }
                buttonContainer.setPadding(
                    horizontalPadding.toInt(),
                    buttonContainer.paddingTop,
                    horizontalPadding.toInt(),
                    buttonContainer.paddingBottom
                )
            }
        }
    }

    /**
     * Resolves a color attribute of the current theme
     */
    private fun resolveThemeColor(attr: Int): Int {
        // A fresh TypedValue is used for each lookup, and with resolveRefs true a reference to a
        // color resource resolves to the color value held in data.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Apply background with proper color handling
     */
    private fun applyBackground(backgroundResource: Int) {
        // Filled backgrounds go to primary and tertiary styles and outlined ones to secondary
        // styles; all filled branches pass the same pressed-color attribute, and tertiary ones use
        // a different disabled-color attribute from primary ones.
        when (style) {
            ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_REGULAR, ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_TINY, ButtonStyle.KYC_PLUS_PRIMARY_POSITIVE_FULL_WIDTH -> {
                binding.buttonContainer.background = createFilledBackground(
                    backgroundResource,
                    resolveThemeColor(2130968984),
                    resolveThemeColor(2130968997),
                    resolveThemeColor(2130968992)
                )

            }

            ButtonStyle.KYC_PLUS_PRIMARY_DESTRUCTIVE_REGULAR, ButtonStyle.KYC_PLUS_PRIMARY_DESTRUCTIVE_TINY, ButtonStyle.KYC_PLUS_PRIMARY_DESTRUCTIVE_FULL_WIDTH -> {
                binding.buttonContainer.background = createFilledBackground(
                    backgroundResource,
                    resolveThemeColor(2130968990),
                    resolveThemeColor(2130968997),
                    resolveThemeColor(2130968992)
                )
            }

            ButtonStyle.KYC_PLUS_PRIMARY_STATIC_WHITE_REGULAR, ButtonStyle.KYC_PLUS_PRIMARY_STATIC_WHITE_TINY, ButtonStyle.KYC_PLUS_PRIMARY_STATIC_WHITE_FULL_WIDTH -> {
                binding.buttonContainer.background = createFilledBackground(
                    backgroundResource,
                    resolveThemeColor(2130969000),
                    resolveThemeColor(2130968997),
                    resolveThemeColor(2130968992)
                )
            }

            ButtonStyle.KYC_PLUS_SECONDARY_POSITIVE_REGULAR, ButtonStyle.KYC_PLUS_SECONDARY_POSITIVE_TINY -> {
                binding.buttonContainer.background = createOutlinedBackground(
                    backgroundResource,
                    resolveThemeColor(2130968930),
                    resolveThemeColor(2130968934)
                )
            }

            ButtonStyle.KYC_PLUS_SECONDARY_DESTRUCTIVE_REGULAR, ButtonStyle.KYC_PLUS_SECONDARY_DESTRUCTIVE_TINY -> {
                binding.buttonContainer.background = createOutlinedBackground(
                    backgroundResource,
                    resolveThemeColor(2130968932),
                    resolveThemeColor(2130968934)
                )
            }

            ButtonStyle.KYC_PLUS_SECONDARY_STATIC_WHITE_REGULAR, ButtonStyle.KYC_PLUS_SECONDARY_STATIC_WHITE_TINY -> {
                binding.buttonContainer.background = createOutlinedBackground(
                    backgroundResource,
                    resolveThemeColor(2130968938),
                    resolveThemeColor(2130968934)
                )
            }

            ButtonStyle.KYC_PLUS_TERTIARY_POSITIVE_REGULAR, ButtonStyle.KYC_PLUS_TERTIARY_POSITIVE_TINY -> {
                binding.buttonContainer.background = createFilledBackground(
                    backgroundResource,
                    resolveThemeColor(2130968985),
                    resolveThemeColor(2130968997),
                    resolveThemeColor(2130968993)
                )
            }

            ButtonStyle.KYC_PLUS_TERTIARY_DESTRUCTIVE_REGULAR, ButtonStyle.KYC_PLUS_TERTIARY_DESTRUCTIVE_TINY -> {
                binding.buttonContainer.background = createFilledBackground(
                    backgroundResource,
                    resolveThemeColor(2130968991),
                    resolveThemeColor(2130968997),
                    resolveThemeColor(2130968993)
                )
            }
        }
    }

    /**
     * Create a filled background with the specified color
     */
    private fun createFilledBackground(backgroundResource: Int, activeColor: Int, pressedColor: Int, disableColor: Int): Drawable {
        // Each state gets its own mutated copy; without mutate, setColor would change the constant
        // state shared with every other drawable loaded from the same resource. The cast throws
        // ClassCastException unless the resource is a GradientDrawable.
        val backgroundDrawable = AppCompatResources.getDrawable(context, backgroundResource)!!
            .mutate() as GradientDrawable
        val backgroundDrawablePressed = AppCompatResources.getDrawable(context, backgroundResource)!!
            .mutate() as GradientDrawable
        val backgroundDrawableDisable = AppCompatResources.getDrawable(context, backgroundResource)!!
            .mutate() as GradientDrawable

        // An override color wins over the theme's active color; assigning colors below then
        // switches this drawable from a solid fill to a gradient.
        backgroundDrawable.setColor(
            this.overrideColor ?: activeColor
        )
        this.gradientColors?.let {
            backgroundDrawable.colors = it.toIntArray()
        }
        backgroundDrawablePressed.setColor(pressedColor)
        backgroundDrawableDisable.setColor(disableColor)
        val stateListDrawable = StateListDrawable()
        // When pressed, the pressed drawable is drawn over the active one, so an opaque pressed
        // color hides it while a translucent one only tints it.
        val array = arrayOf<Drawable>(backgroundDrawable, backgroundDrawablePressed)
        val layerDrawable = LayerDrawable(array)
        // StateListDrawable uses the first entry that matches, in the order added: an enabled,
        // pressed button matches the pressed entry before the enabled one, and a view without
        // state_enabled falls to the disabled entry.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), backgroundDrawableDisable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), backgroundDrawable)
        return stateListDrawable
    }


    /**
     * Create an outlined background with the specified stroke color
     */
    private fun createOutlinedBackground(backgroundResource: Int, activeColor: Int, disableColor: Int): Drawable {
        // Only the stroke is set on these copies, so the fill comes from the drawable resource
        // itself.
        val backgroundDrawable = AppCompatResources.getDrawable(context, backgroundResource)!!
            .mutate() as GradientDrawable
        val backgroundDrawablePressed = AppCompatResources.getDrawable(context, backgroundResource)!!
            .mutate() as GradientDrawable

        // Convert 1dp to pixels
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).toInt()

        backgroundDrawable.setStroke(
            strokeWidth,
            this.overrideColor ?: activeColor
        )
        // backgroundDrawablePressed is registered only for the disabled state, with its stroke in
        // disableColor; there is no pressed entry, so a pressed enabled button keeps the enabled
        // drawable.
        backgroundDrawablePressed.setStroke(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
            ).toInt(),
            disableColor
        )

        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled), backgroundDrawablePressed
        )
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), backgroundDrawable)
        return stateListDrawable
    }
    /**
     * Adds [view] centered over the button; it stays hidden while the button is loading.
     */
    fun setCustomView(view: View) {
        // The view is centered over the whole button and, being added after the inflated children,
        // is drawn above them; each call adds a further view while customView keeps only the last
        // one.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        view.layoutParams = layoutParams
        // Visibility follows isLoading only at the moment of this call; later changes to the flag
        // do not update it.
        view.isVisible = !this.isLoading
        addView(view)
        this.customView = view
    }
    /**
     * Both casts assume the text view sits in a LinearLayout and the container sits directly in
     * this FrameLayout, and any other parent throws ClassCastException; reassigning layoutParams
     * makes the new values take effect on the next layout.
     */
    private fun applyMargins(topMargin: Int, bottomMargin: Int) {
        binding.buttonText.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            params.topMargin = topMargin
            params.bottomMargin = bottomMargin
            layoutParams = params
        }
        binding.buttonContainer.also {
            it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * The listener goes on the container, which receives the touches, rather than on this view;
     * even a null onClick installs a listener, so the container becomes clickable, and the loading
     * check comes afterwards so it can turn clickability off again.
     */
    fun setOnClickListener(onClick: (() -> Unit)? = null) {
        binding.buttonContainer.setOnClickListener { onClick?.invoke() }
        if (isLoading) {
            binding.buttonContainer.isClickable = false
        }
    }

    /**
     * Returns true while loading so the touch is consumed, and false otherwise so the container
     * still handles press and click; only down, up and cancel start animations, and other actions
     * pass through unchanged.
     */
    private fun onTouch(motionEvent: MotionEvent): Boolean {
        if (isLoading) {
            return true
        }
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                val animatorList = mutableListOf<Animator>()
                // FULL_WIDTH styles are matched by name, so their container does not shrink on
                // press, while the text, icon and custom view still scale to 0.95.
                if (!style.name.contains("FULL_WIDTH")) {
                    animatorList.add(createScaleAnimator(binding.buttonContainer, 1f, 0.98f))
                }

                animatorList.add(createScaleAnimator(binding.buttonText, 1f, 0.95f))
                iconView?.let { icon ->
                    animatorList.add(createScaleAnimator(icon, 1f, 0.95f))
                }
                customView?.let {
                    animatorList.add(createScaleAnimator(it, 1f, 0.95f))
                }

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(animatorList)
                animatorSet.start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Each animator starts from a fixed value rather than the current scale, so the
                // release animation begins at 0.98 or 0.95 whatever the press animation had
                // reached.
                val animatorList = mutableListOf<Animator>()
                if (!style.name.contains("FULL_WIDTH")) {
                    animatorList.add(createScaleAnimator(binding.buttonContainer, 0.98f, 1f))
                }

                animatorList.add(createScaleAnimator(binding.buttonText, 0.95f, 1f))
                iconView?.let { icon ->
                    animatorList.add(createScaleAnimator(icon, 0.95f, 1f))
                }
                customView?.let {
                    animatorList.add(createScaleAnimator(it, 0.95f, 1f))
                }

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(animatorList)
                animatorSet.start()
            }
        }
        return false
    }

    /**
     * Propagating the flag lets the container's StateListDrawable switch to its disabled entry and
     * the text pick up its disabled state; initialize reaches this through isEnabled after binding
     * is assigned.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.buttonContainer.isEnabled = enabled
        binding.buttonText.isEnabled = enabled
        customView?.isEnabled = enabled
    }

    /**
     * Each frame sets scaleX and scaleY to the same value, so the view scales uniformly about its
     * pivot; for example 1f to 0.98f takes 33 ms, about two frames at 60 frames per second.
     */
    private fun createScaleAnimator(
        view: View, from: Float, to: Float
    ): Animator {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 33
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        return animator
    }
    /**
     * For TINY styles the setter waits for the layout that follows the text change, then sets the
     * container's minimumWidth to its width, so a later shorter text cannot make the button
     * narrower than that.
     */
    var text: CharSequence
        get() = binding.buttonText.text as String
        set(value) {
            binding.buttonText.text = value
            if (style.name.contains("TINY")) {
                binding.buttonContainer.doOnLayout {
                    binding.buttonContainer.minimumWidth = binding.buttonContainer.width
                }
            }
        }
    /**
     * Delegates to the container because that is where setOnClickListener installs the listener;
     * the result says whether a listener ran.
     */
    override fun callOnClick(): Boolean {
        return binding.buttonContainer.callOnClick()
    }

    /**
     * Text applied this way goes through ViewStyling and skips the TINY minimum-width handling of
     * the text property.
     */
    fun setText(content: TextSpec) {
        ViewStyling.applyText(binding.buttonText, content, false)
    }

    /**
     * Uses the given color or gradient for the current style when one is set,
     * otherwise lets [ViewStyling] apply the background.
     */
    fun setBackground(background: ButtonBackground) {
        // With neither a color nor a gradient, ViewStyling styles the container directly;
        // otherwise the current style is rebuilt, which also reapplies its margins and text
        // appearance.
        if (background.color == null && background.gradientColors == null) {
            ViewStyling.applyBackground(binding.buttonContainer, background)
            return
        }
        binding.setStyle(style, background.color, background.gradientColors)
    }

    /**
     * - Redraw the button with [style]
     * - Re-enable the button and its touch feedback
     * - Clear the loading flag
     **/
    fun restore(style: ButtonStyle){
        // setStyle is called without overrides here, so any color or gradient from setBackground
        // is cleared.
        binding.setStyle(style)
        this.isEnabled = true
        binding.buttonContainer.setOnTouchListener { _, motionEvent ->
            onTouch(motionEvent)
        }
        this.isLoading = false
    }

    /**
     * ButtonStyle.values()[index] maps the XML style attribute by ordinal, so reordering entries
     * changes which style each XML value selects; names containing TINY or FULL_WIDTH are also
     * tested by onTouch and the text setter.
     */
    enum class ButtonStyle(){
        /**
         * KYC+ primary button using the positive color style.
         */
        KYC_PLUS_PRIMARY_POSITIVE_REGULAR,

        /**
         * KYC+ tiny primary button using the positive color style.
         */
        KYC_PLUS_PRIMARY_POSITIVE_TINY,

        /**
         * KYC+ full width primary button using the positive color style.
         */
        KYC_PLUS_PRIMARY_POSITIVE_FULL_WIDTH,

        /**
         * KYC+ primary button using the destructive color style.
         */
        KYC_PLUS_PRIMARY_DESTRUCTIVE_REGULAR,

        /**
         * KYC+ tiny primary button using the destructive color style.
         */
        KYC_PLUS_PRIMARY_DESTRUCTIVE_TINY,

        /**
         * KYC+ full width primary button using the destructive color style.
         */
        KYC_PLUS_PRIMARY_DESTRUCTIVE_FULL_WIDTH,

        /**
         * KYC+ secondary button using the positive color style.
         */
        KYC_PLUS_SECONDARY_POSITIVE_REGULAR,

        /**
         * KYC+ tiny secondary button using the positive color style.
         */
        KYC_PLUS_SECONDARY_POSITIVE_TINY,

        /**
         * KYC+ secondary button using the destructive color style.
         */
        KYC_PLUS_SECONDARY_DESTRUCTIVE_REGULAR,

        /**
         * KYC+ tiny secondary button using the destructive color style.
         */
        KYC_PLUS_SECONDARY_DESTRUCTIVE_TINY,

        /**
         * KYC+ secondary button using the static white color style.
         */
         KYC_PLUS_SECONDARY_STATIC_WHITE_REGULAR,

        /**
         * KYC+ tiny secondary button using the static white color style.
         */
        KYC_PLUS_SECONDARY_STATIC_WHITE_TINY,

        /**
         * KYC+ tertiary button using the positive color style.
         */
        KYC_PLUS_TERTIARY_POSITIVE_REGULAR,

        /**
         * KYC+ tiny tertiary button using the positive color style.
         */
        KYC_PLUS_TERTIARY_POSITIVE_TINY,

        /**
         * KYC+ tertiary button using the destructive color style.
         */
        KYC_PLUS_TERTIARY_DESTRUCTIVE_REGULAR,

        /**
         * KYC+ tiny tertiary button using the destructive color style.
         */
        KYC_PLUS_TERTIARY_DESTRUCTIVE_TINY,

        /**
         * KYC+ primary button using the static white color style.
         */
        KYC_PLUS_PRIMARY_STATIC_WHITE_REGULAR,

        /**
         * KYC+ tiny primary button using the static white color style.
         */
        KYC_PLUS_PRIMARY_STATIC_WHITE_TINY,

        /**
         * KYC+ full width primary button using the static white color style.
         */
        KYC_PLUS_PRIMARY_STATIC_WHITE_FULL_WIDTH
    }
}
