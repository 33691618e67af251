/*
 * Shows a non-cancelable, borderless dialog that holds only a spinning image, and removes it
 * again. show and dismiss re-post themselves to the main thread when called from another thread,
 * so all dialog and view work runs there. The three nullable fields track the current dialog,
 * image and animation. show replaces any existing dialog first, and both dismiss and a failed show
 * set all three back to null.
 */
package com.talrirel.webkit.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talrirel.webkit.ui.utils.dp

class WebkitFullScreenLoader(private val context: Context) {

    private var currentDialog: Dialog? = null
    private var spinnerImageView: ImageView? = null
    private var rotateAnimation: RotateAnimation? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Non-Activity contexts always count as alive, while an Activity counts only when it is
     * neither finishing nor destroyed.
     */
    private fun isActivityAlive(): Boolean {
        return context !is Activity || !context.isFinishing && !context.isDestroyed
    }

    /**
     * Builds a fresh animation that makes one full turn per 1000 ms about the view's centre and
     * repeats forever at constant speed.
     */
    private fun RotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private fun createImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                dp(64,context),
                dp(64,context)
            )
            val drawable = ContextCompat.getDrawable(context, R.drawable.spinner)
            setImageDrawable(drawable)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }

    fun show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show() }
            return
        }

        if (!isActivityAlive()) return

        // Keeps at most one loader dialog, so the old one is closed and cleared before new views
        // are built.
        if (currentDialog != null)
            dismiss()

        rotateAnimation = RotateAnimation()

        spinnerImageView = createImageView()

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            addView(spinnerImageView)
        }

        try {
            currentDialog = Dialog(context).apply {
                // Back presses and outside touches cannot close it, so only dismiss() does.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(container)
                window?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }

            spinnerImageView?.startAnimation(rotateAnimation)

        } catch (e: Exception) {
            e.message
            // If creating or showing the dialog throws, the fields are cleared so no half-built
            // state remains.
            currentDialog = null
            spinnerImageView = null
            rotateAnimation = null
        }
    }


    fun dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { dismiss() }
            return
        }
        spinnerImageView?.clearAnimation()

        // An IllegalArgumentException from dismissing is swallowed, and finally still clears the
        // fields for the next show.
        try {
            if (currentDialog?.isShowing == true) {
                currentDialog?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.message
        } finally {
            currentDialog = null
            spinnerImageView = null
            rotateAnimation = null
        }
    }


}
