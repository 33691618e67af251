/*
 * Draws a soft shadow behind the first child by rendering a transparent shape with a shadow layer
 * into a bitmap that becomes the background. The init block reads the corner radius, the shadowed
 * sides, the padding flag and a level, and the level picks the theme attributes for blur radius,
 * offsets and color. onMeasure grows the view by the blur radius on each enabled side, onLayout
 * insets the child by shadowBounds, and onSizeChanged redraws the bitmap. createShadowAnimator
 * fades the shadow alpha to zero and redraws on every frame. Measuring, layout and drawing all
 * need a first child.
 */
package a

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.graphics.ColorUtils
import androidx.core.graphics.withSave

import unnamed.R
import unnamed.ShadowLevel
import unnamed.ShadowSides

open class ShadowLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private var cornerRadius: Float = 0f
    private var shadowColor: Int = 0

    private var sides: ShadowSides =
        ShadowSides(true, true, true, true)

    private var applyPadding = false
    private var levelRadius: Float = 0f
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    /**
     * Cancelled in onDetachedFromWindow if it is running; createShadowAnimator does not store into
     * it, so callers assign it.
     */
    @JvmField
    var shadowAnimator: ValueAnimator? = null
    /**
     * Start value of the fade animator; init replaces it with the color's own alpha when that
     * alpha is below 255.
     */
    @JvmField
    var shadowAlpha = 254
    private var shadowRadius = 0f

    init {
        var level = ShadowLevel.LOW
        val styleable = R.styleable.ShadowLayout
        val array = context.theme.obtainStyledAttributes(attributeSet, styleable, 0, 0)

        cornerRadius = array.getDimension(R.styleable.ShadowLayout_cornerRadius, 0f)

        val levelAttr = R.styleable.ShadowLayout_level
        val levelIndex = array.getInteger(levelAttr, -1)
        if (levelIndex != -1) {
            // An index past the last ShadowLevel constant throws here.
            level = ShadowLevel.values()[levelIndex]
        }

        val left = array.getBoolean(R.styleable.ShadowLayout_shadowLeft, true)
        val top = array.getBoolean(R.styleable.ShadowLayout_shadowTop, true)
        val right = array.getBoolean(R.styleable.ShadowLayout_shadowRight, true)
        val bottom = array.getBoolean(R.styleable.ShadowLayout_shadowBottom, true)
        sides =
            ShadowSides(left, top, right, bottom)

        applyPadding = array.getBoolean(R.styleable.ShadowLayout_applyPadding, applyPadding)

        // Shadow size, offsets and color come from theme attributes chosen by the level
        when (level.ordinal) {
            // An ordinal with no branch leaves radius, offsets and color at zero.
            0 -> {
                levelRadius = context.resolveSize(2130969027)
                offsetX = context.resolveSize(2130969029)
                offsetY = context.resolveSize(2130969030)
                shadowColor = context.resolveColor(2130969028)
            }

            1 -> {
                levelRadius = context.resolveSize(2130969031)
                offsetX = context.resolveSize(2130969033)
                offsetY = context.resolveSize(2130969034)
                shadowColor = context.resolveColor(2130969032)
            }

            2 -> {
                levelRadius = context.resolveSize(2130969023)
                offsetX = context.resolveSize(2130969025)
                offsetY = context.resolveSize(2130969026)
                shadowColor = context.resolveColor(2130969024)
            }
        }

        val shadowEnabled = array.getBoolean(R.styleable.ShadowLayout_shadowEnabled, true)

        // Disabling the shadow zeroes only the blur radius, so measuring and shadowBounds add no
        // room, while offsets and color are kept.
        shadowRadius = if (shadowEnabled) {
            levelRadius
        } else {
            0f
        }

        array.recycle()

        // A fully opaque color is lowered to alpha 254. Any other alpha is recorded so the fade
        // starts from it: alpha 128 gives an animation from 128 to 0.
        if (Color.alpha(shadowColor) >= 255) {
            shadowColor = ColorUtils.setAlphaComponent(shadowColor, 0xfe)
        } else {
            shadowAlpha = Color.alpha(shadowColor)
        }
    }

    /**
     * resolveAttribute follows references, and getDimension converts units with the display
     * density: 4dp at density 2 gives 8f px.
     */
    private fun Context.resolveSize(attr: Int): Float {
        val value = TypedValue()
        this.theme.resolveAttribute(attr, value, true)
        return value.getDimension(this.resources.displayMetrics)
    }

    private fun Context.resolveColor(attr: Int): Int {
        val value = TypedValue()
        this.theme.resolveAttribute(attr, value, true)
        // Raw data is the color int only when the attribute resolves to a color value.
        return value.data
    }

    // Draws the shadow into a bitmap that becomes this layout's background
    private fun updateShadowBackground() {
        // Bitmap.createBitmap throws on a zero size. When the size is valid, each call allocates a
        // new bitmap the size of the whole view.
        if (height > 0 && width > 0) {
            val resources = resources

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val bounds = shadowBounds()

            // The fill is transparent, so only the shadow cast by the shape shows.
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.TRANSPARENT
                style = Paint.Style.FILL
                setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor)
            }.also { paint ->
                val tag = getChildAt(0).tag

                // A Path in the child's tag replaces the rounded rectangle as the shadow outline.
                // It is given in child coordinates and translated to the child's position.
                if (tag != null && tag is Path) {
                    canvas.withSave {
                        val bnds = shadowBounds()
                        translate(bnds.left.toFloat(), bnds.top.toFloat())
                        drawPath(tag, paint)
                    }
                } else {
                    // The child's bounds shifted by offsetX and offsetY, rounded by cornerRadius.
                    val rectF = RectF(
                        bounds.left + offsetX,
                        bounds.top + offsetY,
                        bounds.right + offsetX,
                        bounds.bottom + offsetY
                    )

                    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                }

            }

            background = BitmapDrawable(resources, bitmap)
        }
    }

    /**
     * Returns the child's rectangle inside this view. Left and top are inset by the blur radius
     * unless the view is exactly as wide or high as the child, or that side is disabled. With
     * radius 8, a child 100 wide in a view 116 wide gives left 8 and right 108. A view 100 wide
     * gives left 0.
     */
    private fun shadowBounds(): Rect {
        val child = getChildAt(0)

        var left = when (width) {
            child.measuredWidth -> {
                0
            }

            else -> {
                shadowRadius.toInt()
            }
        }

        var top = when (height) {
            child.measuredHeight -> {
                0
            }

            else -> {
                shadowRadius.toInt()
            }
        }

        left = when (sides.left) {
            true -> {
                left
            }

            else -> {
                0
            }
        }

        top = when (sides.top) {
            true -> {
                top
            }

            else -> {
                0
            }
        }

        // Right and bottom are the child's measured size past the inset, so the right and bottom
        // shadow fill the space that remains.
        return Rect(left, top, child.measuredWidth + left, child.measuredHeight + top)
    }

    /**
     * Fades the alpha from shadowAlpha to 0 over 50 ms after a 100 ms delay. The caller must start
     * the animator.
     */
    fun createShadowAnimator(): ValueAnimator {
        val animate = ValueAnimator.ofInt(shadowAlpha, 0)
        val action = { animator: ValueAnimator -> applyAnimatedAlpha(animator = animator) }
        animate.addUpdateListener(action)
        animate.interpolator = AccelerateDecelerateInterpolator()
        animate.startDelay = 100
        animate.duration = 50
        return animate
    }

    final override fun onDetachedFromWindow() {
        // Stops frame updates from redrawing the background of a detached view.
        if (shadowAnimator?.isRunning == true) {
            shadowAnimator?.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Lays out only the first child, at the rectangle from shadowBounds.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val bounds = shadowBounds()
        getChildAt(0).layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val radius = shadowRadius.toInt()

        // Enabled sides get the blur radius as padding and disabled sides keep their current
        // padding. measureChild subtracts padding, so with radius 8 on every side an AT_MOST width
        // of 200 leaves the child at most 184.
        if (applyPadding) {
            setPadding(
                /* left = */ when (sides.left) {
                    true -> {
                        radius
                    }

                    false -> {
                        paddingLeft
                    }
                },
                /* top = */ when (sides.top) {
                    true -> {
                        radius
                    }

                    false -> {
                        paddingTop
                    }
                },
                /* right = */ when (sides.right) {
                    true -> {
                        radius
                    }

                    false -> {
                        paddingRight
                    }
                },
                /* bottom = */ when (sides.bottom) {
                    true -> {
                        radius
                    }

                    false -> {
                        paddingBottom
                    }
                }
            )
        }

        val child = getChildAt(0)

        measureChild(child, widthMeasureSpec, heightMeasureSpec)

        // An EXACTLY spec takes the parent's size. Otherwise the size is the child plus the radius
        // for each enabled side: a child 184 wide with both sides enabled and radius 8 gives 200.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            var childMeasuredWidth = child.measuredWidth

            if (sides.left) {
                childMeasuredWidth += radius
            }

            if (sides.right) {
                childMeasuredWidth += radius
            }
            childMeasuredWidth
        }

        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            var childMeasuredHeight = child.measuredHeight

            if (sides.top) {
                childMeasuredHeight += radius
            }

            if (sides.bottom) {
                childMeasuredHeight += radius
            }
            childMeasuredHeight
        }

        val maxWidth = resources.displayMetrics.widthPixels

        setMeasuredDimension(width, height)
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The bitmap is rebuilt for the new size whenever both sides are positive.
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            updateShadowBackground()
        }
    }

    private fun applyAnimatedAlpha(animator: ValueAnimator) {
        // The color keeps the last animated alpha, so after a fade to 0 any later redraw also
        // draws no visible shadow.
        shadowColor = ColorUtils.setAlphaComponent(shadowColor, animator.animatedValue as Int)
        updateShadowBackground()
    }

    private fun applyAlphaAnimation(animator: ValueAnimator) {
        shadowColor = ColorUtils.setAlphaComponent(shadowColor, animator.animatedValue as Int)
        updateShadowBackground()
    }
}
