/*
 * Shows the loader layout and spins the whole view without end while it is attached to a window.
 * The animator is created and started on attach and cancelled on detach, so each re-attach builds
 * a fresh one in the same field.
 */
package com.talrirel.webkit.controller.loader

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.talrirel.webkit.controller.R

class LoaderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null

    init {
        View.inflate(context, R.layout.view_loader, this)
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rotates this view from 0 to 360 degrees. With linear timing and infinite repeats, it
        // turns steadily at one full turn per 500 ms.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
        animator?.apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 500.toLong()
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
