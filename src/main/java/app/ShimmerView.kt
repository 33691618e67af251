/*
 * Draws a looping shimmer clipped to the shape of an inflated layout. On first measure, the layout
 * from the layout attribute is inflated, laid out and drawn into an alpha-only mask, and this view
 * takes that layout's size. Each animator tick calls drawShimmer, which copies the mask into an
 * ARGB frame and fills it with a horizontal gradient under SRC_IN, so color appears only where the
 * mask has alpha; onDraw just draws that frame. Attach and becoming visible start the animator,
 * while detach, hiding and a zero size cancel it.
 */
package app

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import unnamed.R
import unnamed.ThemedContextWrapper

/**
 * Throws IllegalAccessException when attributes are given without a layout reference; with no
 * attrs at all, layoutRes stays -1.
 */
class ShimmerView @JvmOverloads @Throws(IllegalAccessException::class) constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var animator: ValueAnimator? = null
    /**
     * Reapplied before every start, because hiding sets the animator's own duration to 0.
     */
    private var duration: Long = 0L
    private var layoutRes: Int = 0
    private var maskBitmap: Bitmap? = null
    private var cachedView: View? = null
    private var maskPaint: Paint? = null
    private var gradientPaint: Paint? = null
    private var gradientColors: IntArray? = null
    /**
     * Created at the view's size on the first drawn frame and reused for every later frame; until
     * it exists, onDraw draws nothing of its own.
     */
    private var shimmerBitmap: Bitmap? = null

    init {
        val backgroundTypedValue = TypedValue()
        // The first resolved theme color becomes the gradient's center and the second fills both
        // edges.
        context.theme.resolveAttribute(2130968938, backgroundTypedValue, true)
        val ksxThemeColor = backgroundTypedValue.data
        val backgroundTypedValue2 = TypedValue()
        context.theme.resolveAttribute(2130968994, backgroundTypedValue2, true)
        val ksxAlphaThemeColor = backgroundTypedValue2.data
        
        // Initialize default values
        duration = 1200L // default duration
        layoutRes = -1
        
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShimmerView, 0, 0)
        if (attrs != null) {
            layoutRes = typedArray.getResourceId(R.styleable.ShimmerView_layout, -1)
            if (layoutRes == -1) {
                throw IllegalAccessException("Cannot inflate shimmer view without a layout attribute")
            }
        }
        typedArray.recycle()
        
        isFocusable = true
        maskPaint = Paint().apply {
            // SRC replaces whatever the previous frame left inside the mask's area with the mask's
            // alpha.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        gradientPaint = Paint().apply {
            // SRC_IN keeps the destination alpha, so the gradient colors only pixels that the mask
            // made opaque.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            isAntiAlias = true
        }
        gradientColors = intArrayOf(ksxAlphaThemeColor, ksxThemeColor, ksxAlphaThemeColor)
        
        // drawShimmer multiplies progress by the width. For a 100 px view, the gradient's start
        // slides from -100 to 200, so the band enters from the left and leaves past the right
        // edge.
        animator = ValueAnimator.ofFloat(-1.0f, 2.0f).apply {
            duration = this@ShimmerView.duration
            interpolator = LinearInterpolator()
            repeatCount = -1 // infinite
            addUpdateListener { valueAnimator ->
                updateShimmer(this@ShimmerView, valueAnimator)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown also checks the ancestors, so attaching inside a hidden parent does not start
        // the animation.
        if (isShown) {
            val animator = this.animator
            if (animator != null && !animator.isRunning) {
                animator.duration = duration
                animator.start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shimmerBitmap?.let {
            canvas.drawBitmap(it, 0.0f, 0.0f, null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (cachedView == null) {
            var newView: View? = null
            // Inflation, measuring and mask capture run once. The layout is measured with the
            // incoming specs and laid out at its measured size so that it can draw off-screen.
            val newView2 = LayoutInflater.from(ThemedContextWrapper(context))
                .inflate(layoutRes, parent as ViewGroup?, false)
            newView2.measure(widthMeasureSpec, heightMeasureSpec)
            newView2.layout(0, 0, newView2.measuredWidth, newView2.measuredHeight)
            
            // If either measured size is zero, cachedView stays null and the next onMeasure tries
            // again.
            if (newView2.measuredWidth != 0 && newView2.measuredHeight != 0) {
                // The background is removed so that only the content's pixels give alpha to the
                // mask.
                newView2.background = null
                
                val bitmap = try {
                    Bitmap.createBitmap(newView2.measuredWidth, newView2.measuredHeight, Bitmap.Config.ALPHA_8)
                } catch (e: OutOfMemoryError) {
                    // Retries at half width and height, for example 400x300 becomes 200x150. The
                    // layout still draws at full scale, so only the part that fits is kept.
                    System.gc()
                    Bitmap.createBitmap(newView2.measuredWidth / 2, newView2.measuredHeight / 2, Bitmap.Config.ALPHA_8)
                }
                
                maskBitmap = bitmap
                bitmap?.let {
                    val canvas = Canvas(it)
                    newView2.draw(canvas)
                }
                newView = newView2
            }
            this.cachedView = newView
        }
        
        val width = cachedView!!.width
        val height = cachedView!!.height
        // EXACTLY specs force this view to the inflated layout's size, whatever the parent
        // offered.
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Progress -1 puts the band entirely left of the view, giving a frame before the first
        // tick.
        drawShimmer(w.toFloat(), -1.0f)
        if (h <= 0 || w <= 0) {
            this.maskBitmap = null
            animator!!.cancel()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> {
                if (isShown) {
                    animator?.let {
                        if (!it.isRunning) {
                            it.duration = duration
                            it.start()
                        }
                    }
                }
            }
            View.INVISIBLE, View.GONE -> {
                animator?.let {
                    // The stored duration is put back before each restart.
                    it.duration = 0L
                    it.cancel()
                }
            }
        }
    }

    private fun drawShimmer(width: Float, progress: Float) {
        // Skips drawing while either dimension is zero, since createBitmap needs positive sizes.
        if ((this.width != 0 || this.height != 0)) {
            if (this.width != 0) {
                if (this.height != 0) {
                    val shimmerWidth = progress * width
                    val colors = requireNotNull(gradientColors)
                    val colorStops = floatArrayOf(0.0f, 0.5f, 1.0f)
                    // Stops at 0, 0.5 and 1 put the center color halfway along a band one
                    // view-width long.
                    val shader = LinearGradient(shimmerWidth, 0.0f, shimmerWidth + width, 0.0f, colors, colorStops, Shader.TileMode.CLAMP)
                    gradientPaint!!.shader = shader
                    
                    if (shimmerBitmap == null) {
                        shimmerBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
                    }
                    
                    shimmerBitmap?.let { bitmap ->
                        val canvas = Canvas(bitmap)
                        maskBitmap?.let { mask ->
                            val left = 0.0f
                            val top = 0.0f
                            val right = mask.width.toFloat()
                            val bottom = mask.height.toFloat()
                            // The mask goes in first, then the gradient over the mask's bounds.
                            // Without a mask, the frame keeps its earlier contents.
                            canvas.drawBitmap(mask, 0.0f, 0.0f, maskPaint)
                            canvas.drawRect(left, top, right, bottom, requireNotNull(gradientPaint))
                        }
                    }
                }
            }
        }
    }
    
    private fun updateShimmer(shimmerView: ShimmerView, animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        shimmerView.drawShimmer(shimmerView.width.toFloat(), progress)
        shimmerView.invalidate()
    }
}
