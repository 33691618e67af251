/*
 * Top-level helpers that push optional styling configs onto Android text views, buttons, images,
 * cards, toolbars and windows. Helpers that take a nullable config return early when it is null,
 * and mostly apply only the non-null fields, so absent fields leave the view's current state
 * alone. applyTextConfig and applyCompoundDrawables chain into applyAlignment and applyBackground,
 * and resolveIcon turns an IconSpec into a tinted drawable. Within the background helpers, later
 * steps override earlier ones.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

import widget.ActionView
import widget.StyledButton
import widget.StyledTextView

fun applyLightSystemBars(window: Window, color: Int) {
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    // A luminance above 0.5 turns on light-appearance bars, which use dark icons. White (1.0)
    // turns it on and black (0.0) turns it off.
    insetsController.isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) > 0.5
    insetsController.isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(color) > 0.5

    // isNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip it.
    // Turning it off stops the system from drawing a contrast scrim behind the navigation bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = false
    }
}

/**
 * The order of steps matters: textAppearance runs after typography and before the font fields, so
 * the font's typeface, size, spacing and color override the appearance style, and the background
 * is applied last.
 */
fun applyTextConfig(view: StyledTextView, config: TextConfig?, applyAlignment: Boolean) {
    config ?: return

    config.typography?.let { view.setTypographyStyle(it) }

    config.text?.let { view.text = it }

    if (applyAlignment) {
        applyAlignment(view, config.alignment?.value, null, null, null)
    }

    config.textAppearance?.let { style ->
        TextViewCompat.setTextAppearance(view, style)
    }

    config.font?.let { f ->
        f.typeface?.let { view.typeface = it }
        f.size?.let { view.textSize = it.toFloat() }
        // The value is extra spacing added to each line, and the multiplier of 1 keeps the font's
        // normal line height.
        f.lineSpacing?.let { view.setLineSpacing(it.toFloat(), 1f) }
        f.color?.let { view.setTextColor(it) }
    }

    applyBackground(view, config.background)
}

/**
 * Sets the raw alignment and then runs at most one callback. Either end constant picks onEnd and
 * center picks onCenter. Every other value, such as TEXT_START, VIEW_START, GRAVITY or INHERIT,
 * picks onStart. A null alignment changes nothing.
 */
fun applyAlignment(
    view: StyledTextView,
    alignment: Int?,
    onStart: (() -> Unit)?,
    onCenter: (() -> Unit)?,
    onEnd: (() -> Unit)?
) {
    alignment ?: return
    view.textAlignment = alignment

    when (alignment) {
        View.TEXT_ALIGNMENT_TEXT_END, View.TEXT_ALIGNMENT_VIEW_END -> onEnd?.invoke()
        View.TEXT_ALIGNMENT_CENTER -> onCenter?.invoke()
        else -> onStart?.invoke()
    }

}

fun applyCompoundDrawables(view: StyledTextView, sizes: CompoundDrawables?) {
    sizes ?: return

    // The nested text config is styled without alignment.
    applyTextConfig(view, sizes.text, applyAlignment = false)

    val startDrawable = resolveIcon(sizes.start, view.context)
    val topDrawable = resolveIcon(sizes.top, view.context)
    val endDrawable = resolveIcon(sizes.end, view.context)

    // This non-relative setter puts the start icon in the left slot and the end icon in the right
    // slot whatever the layout direction. The bottom slot is always cleared, and each icon is
    // sized to its intrinsic bounds.
    view.setCompoundDrawablesWithIntrinsicBounds(
        startDrawable,
        topDrawable,
        endDrawable,
        null
    )
    view.gravity = Gravity.CENTER_VERTICAL
}

/**
 * A ready drawable takes priority over a resource id. With neither, null is returned and the tint
 * is skipped.
 */
private fun resolveIcon(spec: IconSpec, context: Context): Drawable? {
    val drawable = when {
        spec.drawable != null -> spec.drawable
        spec.resId != null -> ContextCompat.getDrawable(context, spec.resId)
        else -> null
    }
    spec.tint?.let { drawable?.setTint(it) }
    return drawable
}

// Locates the config's text inside the full text and wraps the matched range with its click action.
fun createLinkRange(config: TextConfig, fullText: String, onClick: () -> Unit): TextLinkRange {
    // Only the first occurrence is found. For "Read the terms" and "terms", start is 9 and end is
    // 14. A null text gives 0 and 0, and text that does not occur gives -1 and length minus 1.
    val start = fullText.indexOf(config.text ?: "")
    val end = fullText.indexOf(config.text ?: "") + (config.text ?: "").length
    return TextLinkRange(config, onClick, start, end)
}

fun applyButtonConfig(button: StyledButton, config: ButtonConfig?) {
    config ?: return
    config.icon?.let { StyledButton.applyIcon(button, it) }
    config.background?.let { button.setBackground(it) }
    // Unlike the icon and background, the text is assigned unconditionally.
    button.text = config.text
}

fun applyImageIcon(view: AppCompatImageView, icon: IconSpec?) {
    icon ?: return
    icon.resId?.let { view.setImageResource(it) }
    // When both a resource id and a drawable are set, the drawable is applied second and wins.
    icon.drawable?.let { view.setImageDrawable(it) }
    icon.tint?.let { ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(it)) }
    icon.background?.let { applyBackground(view, it) }
}

fun applyBackground(view: View, style: BackgroundStyle?) {
    style ?: return

    // A zero resource id is treated as absent, because 0 is never a valid resource id.
    style.resId?.takeIf { it != 0 }?.let { res ->
        view.background = ContextCompat.getDrawable(view.context, res)
    }

    style.drawable?.let { view.background = it }

    // mutate() keeps the recolor from reaching other drawables that share this GradientDrawable's
    // state. Any other background type is replaced by a plain color.
    style.color?.let { color ->
        val gradient = view.background?.mutate() as? GradientDrawable
        if (gradient != null) gradient.setColor(color) else view.setBackgroundColor(color)
    }

    // Gradient colors are applied last, so they win over the color step.
    style.gradientColors?.let { cols ->
        val gradient = view.background?.mutate() as? GradientDrawable ?: GradientDrawable()
        // A single distinct color is applied as a solid fill.
        val distinctColors = cols.distinct()
        // For [RED, RED] the one distinct color becomes a solid fill and the gradient array is
        // cleared. [RED, BLUE] keeps the full original list, duplicates included.
        if (distinctColors.size == 1) {
            gradient.setColor(distinctColors.first())
            gradient.colors = null
        } else {
            gradient.colors = cols.toIntArray()
        }
        gradient.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // This reassignment installs the new GradientDrawable when the old background was of
        // another type.
        view.background = gradient
    }
}

fun applyCardBackground(view: CardView, style: BackgroundStyle?) {
    style ?: return

    style.resId?.takeIf { it != 0 }?.let { res ->
        view.background = ContextCompat.getDrawable(view.context, res)
    }

    style.drawable?.let { view.background = it }

    // A card color goes through setCardBackgroundColor instead of the view background.
    style.color?.let { color -> view.setCardBackgroundColor(color) }

    // No orientation is set here, so a reused gradient keeps its own and a new GradientDrawable
    // uses its default, TOP_BOTTOM.
    style.gradientColors?.let { cols ->
        val gradient = (view.background?.mutate() as? GradientDrawable) ?: GradientDrawable()
        // A single distinct color is applied as a solid fill.
        val distinctColors = cols.distinct()
        if (distinctColors.size == 1) {
            gradient.setColor(distinctColors.first())
            gradient.colors = null
        } else {
            gradient.colors = cols.toIntArray()
        }
        view.background = gradient
    }
}

fun applyActionOverride(view: ActionView, override: ActionOverride?) {
    override ?: return

    // A direct drawable wins over a resource id.
    val icon = override.drawable ?: override.resId?.let { ContextCompat.getDrawable(view.context, it) }
    val action = override.listener
    val tint = override.tint

    // The icon and tint are assigned even when null, which clears earlier values, and both are set
    // before refresh().
    view.backgroundDrawable = icon
    view.tint = tint
    view.refresh()

    action?.let { view.bind(it) }

    override.background?.let { view.setBackground(it) }
}

fun applyProgressTint(bar: ProgressBar, style: BackgroundStyle?) {
    style ?: return
    style.color?.let { c ->
        bar.indeterminateTintList = ColorStateList.valueOf(c)
        bar.progressTintList = ColorStateList.valueOf(c)
    }
}

fun applyVisibility(view: View, visible: Boolean?) {
    // A null flag keeps a VISIBLE view visible, but it turns any other state, INVISIBLE included,
    // into GONE.
    view.visibility = if (visible ?: (view.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
}

fun applyNavigationIcon(toolbar: Toolbar, icon: IconSpec) {
    icon.drawable?.let { toolbar.navigationIcon = it }
    // The resource id runs after the drawable, so it wins when both are set.
    icon.resId?.let { toolbar.setNavigationIcon(it) }
    icon.tint?.let {
        val icon = toolbar.navigationIcon
        // SRC_IN replaces the icon's colors with the tint and keeps its alpha shape. It acts on
        // whichever icon the toolbar holds at that point.
        icon?.setColorFilter(PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN))
    }
}

fun applyBarAppearance(window: Window, customization: BarAppearance) {
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    with(customization) {
        // Comparing with true turns a null flag into false, so an unset value switches light
        // appearance off instead of leaving it unchanged.
        insetsController.isAppearanceLightStatusBars = lightStatusBars == true
        insetsController.isAppearanceLightNavigationBars = lightNavigationBars == true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }
}
