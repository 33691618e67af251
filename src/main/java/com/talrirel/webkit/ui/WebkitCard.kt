/*
 * Shows caller-supplied content as a bottom-anchored dialog card. The card has a round close
 * button above a sheet with rounded top corners. The sheet holds a scrollable area for contentView
 * and a row with one or two action buttons. show() builds the Dialog on first use and reuses it
 * afterwards, and dismiss() closes it. Cancel, back key and close button route to the optional
 * listeners in WebkitCardConfig. Action buttons receive this WebkitCard so their handlers can call
 * dismiss().
 */
package com.talrirel.webkit.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.talrirel.webkit.ui.ext.setWebkitBold
import com.talrirel.webkit.ui.model.ButtonConfig
import com.talrirel.webkit.ui.model.ButtonStyle
import com.talrirel.webkit.ui.model.WebkitCardConfig
import com.talrirel.webkit.ui.utils.dp
import com.talrirel.webkit.ui.utils.sp

/**
 * contentView is attached into a ScrollView when the dialog is first built. It must not already
 * have a parent, because a View can belong to only one parent.
 */
class WebkitCard(
    private val context: Context,
    val contentView: View,
    val config: WebkitCardConfig,
) {
    /**
     * Null until the first successful show(). After that it holds the built dialog, so later
     * show() calls reuse the same view tree.
     */
    private var dialog: Dialog? = null
    private val tag = "WebkitCard"

    fun show() {
        // Showing a dialog on a finishing or destroyed Activity is not possible, so show() returns
        // without effect. A non-Activity context skips this check.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        try {
            // On reuse, a visible dialog is dismissed and shown again rather than rebuilt. This
            // keeps contentView attached to its existing ScrollView.
            if (dialog != null) {
                if (dialog!!.isShowing) dialog!!.dismiss()
                dialog!!.show()
                return
            }

            dialog = Dialog(context).apply {
                // Cancelling by touching outside or by the system cancel path is allowed only when
                // a cancel listener exists. Without a listener, the card can be closed only by the
                // back key, the close button or code.
                setCancelable(config.cancelDialogListener != null)
                setCanceledOnTouchOutside(config.cancelDialogListener != null)

                setOnCancelListener {
                    config.cancelDialogListener?.invoke()
                }

                // The back key is handled on ACTION_UP even when the dialog is not cancelable. The
                // listener is invoked if present, and the dialog is always dismissed.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        config.cancelDialogListener?.invoke()
                        dismiss()
                        // Consuming the key-up stops the dialog's own back handling from also
                        // cancelling and calling cancelDialogListener a second time through the
                        // cancel listener.
                        return@setOnKeyListener true
                    }
                    false
                }

                setContentView(getDialogContentView())
            }.also {
                // Full width and content-driven height with bottom gravity make the card sit as a
                // sheet along the screen's lower edge.
                it.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.window?.setGravity(Gravity.BOTTOM)
                // A transparent window background lets the rounded sheet corners and the round
                // close button show through, instead of a default dialog frame.
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds the root column. The dismiss button is added before the sheet, so it appears above
     * the sheet at the end side.
     */
    private fun getDialogContentView(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )

            appendDismissButton(this)
            appendContent(this)
        }
    }

    /**
     * Does nothing if show() never built the dialog.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun appendDismissButton(parent: ViewGroup) {
        // Gives a 40 dp square button with 12 dp margins on every side. appendContent repeats
        // these two values to work out how much height this row takes.
        val buttonSize = 40.dp(context)
        val margin = 12.dp(context)

        val buttonParams = LinearLayout.LayoutParams(buttonSize, buttonSize).apply {
            gravity = Gravity.END
            marginStart = margin
            marginEnd = margin
            topMargin = margin
            bottomMargin = margin
        }

        val circleFillDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(
                ContextCompat.getColor(
                    context,
                    R.color.webkit_card_dialog_sheet_bg
                )
            )
            setStroke(
                2.dp(context),
                ContextCompat.getColor(
                    context,
                    R.color.webkit_card_dialog_stroke
                )
            )
        }
        
        val buttonDismiss = ImageButton(context).apply {
            setImageResource(R.drawable.ic_close_24)
            setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.webkit_card_dialog_icon_tint
                )
            )
            layoutParams = buttonParams
            background = circleFillDrawable
            elevation = 8.sp(context)
            // Dismisses first, then invokes dismissButtonListener. The listener runs after the
            // dialog has closed, even if it is null-safe skipped.
            setOnClickListener {
                dialog?.dismiss()
                config.dismissButtonListener?.invoke()
            }
        }
        parent.addView(buttonDismiss)
    }

    private fun appendContent(parent: ViewGroup) {
        // The sheet's top corners use 24 sp. GradientDrawable takes cornerRadii as x/y pairs for
        // top-left, top-right, bottom-right and bottom-left, so only the top two are rounded.
        val cornerRadius = 24.sp(context)
        val background = GradientDrawable().apply {
            setColor(
                ContextCompat.getColor(
                    context,
                    R.color.webkit_card_dialog_sheet_bg
                )
            )
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0f, 0f,
                0f, 0f
            )
        }

        val padding = 8.dp(context)
        val buttonSize = 40.dp(context)
        val buttonMargin = 12.dp(context)
        // For example, if screenHeight is 2400 px, 40 dp is 120 px and 12 dp is 36 px, then
        // maxAvailableHeight is 2400 - (120 + 72) = 2208. (buttonMargin shl 1 is 36 × 2 = 72.)
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Leave room for the dismiss button and its vertical margins above the sheet
        val maxAvailableHeight = screenHeight - (buttonSize + (buttonMargin shl 1))

        val content = object : LinearLayout(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val incomingHeight = MeasureSpec.getSize(heightMeasureSpec)
                // Caps the height offered to the sheet. An incoming size of 3000 or 0 becomes
                // 2208, while 1500 stays 1500. The zero case covers a spec that carries no size.
                val finalHeight =
                    if (incomingHeight > maxAvailableHeight || incomingHeight == 0) maxAvailableHeight else incomingHeight
                // AT_MOST lets the sheet wrap a short description but never grow past the cap. The
                // weighted ScrollView then shrinks so the button row stays visible.
                val newHeightSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.AT_MOST)

                super.onMeasure(widthMeasureSpec, newHeightSpec)
            }
        }.apply {
            orientation = LinearLayout.VERTICAL
            this.background = background
            setPadding(
                padding,
                16.dp(context),
                padding,
                padding
            )
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            addView(getScrollableDescriptionView())
            addView(getButtonSection(context, config))
        }
        parent.addView(content)
    }

    private fun getScrollableDescriptionView(): View {
        val scrollableView = ScrollView(context).apply {
            // A height of 0 with weight 1 gives the scroll area whatever height is left after the
            // button row. Long content scrolls instead of pushing the buttons off screen.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            isFillViewport = true
            isVerticalScrollBarEnabled = true
        }
        // Attaches contentView directly. getDialogContentView runs only when the dialog is first
        // built, so this happens once per WebkitCard.
        scrollableView.addView(contentView)
        return scrollableView
    }

    private fun getButtonSection(context: Context, config: WebkitCardConfig): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Each button has weight 1. With a negative button the weight sum is 2 and each takes
            // half the row. Otherwise the single positive button takes the full width.
            weightSum = if (config.negativeButton != null) 2f else 1f

            // The negative button is added first, so it sits at the start side before the positive
            // one.
            config.negativeButton?.let { button ->
                addView(getButton(button, ButtonStyle.Secondary) { button.onClick(this@WebkitCard) })
            }

            // Neither button dismisses the card by itself. onClick receives this WebkitCard, and
            // the handler decides whether to call dismiss().
            addView(getButton(config.positiveButton, ButtonStyle.Primary) {
                config.positiveButton.onClick(this@WebkitCard)
            })
        }
    }

    private fun getButton(
        buttonConfig: ButtonConfig,
        style: ButtonStyle,
        onClick: () -> Unit
    ): View {
        val buttonMargin = 8.dp(context)
        // Width 0 with weight 1 lets the parent's weightSum decide the button width rather than
        // the text length.
        val buttonParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            marginStart = buttonMargin
            marginEnd = buttonMargin
            topMargin = buttonMargin
            bottomMargin = buttonMargin
        }

        val button = Button(context).apply {
            text = buttonConfig.text
            // 16.sp(context) is treated as a pixel value, so the text size is set in
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.sp(context))
            isAllCaps = false
            layoutParams = buttonParams
            setPadding(
                16.dp(context),
                12.dp(context),
                16.dp(context),
                12.dp(context)
            )
            setWebkitBold()
        }

        val buttonRadius = 24.sp(context)
        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            // All four corner pairs use the same 24 sp radius, giving a pill-shaped button.
            cornerRadii = floatArrayOf(
                buttonRadius, buttonRadius,
                buttonRadius, buttonRadius,
                buttonRadius, buttonRadius,
                buttonRadius, buttonRadius
            )
        }

        when (style) {
            is ButtonStyle.Primary -> {
                button.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.webkit_primary_text
                        )
                    )
                }
                shape.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.webkit_button_primary_bg
                    )
                )
            }

            is ButtonStyle.Secondary -> {
                button.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.webkit_secondary_text
                        )
                    )
                }
                shape.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.webkit_secondary_bg
                    )
                )
                // Only the secondary style gets a 2 dp outline, which sets it apart from the
                // filled primary button.
                shape.setStroke(
                    2.dp(context),
                    ContextCompat.getColor(
                        context,
                        R.color.webkit_secondary_stroke
                    )
                )
            }
        }

        button.background = shape

        // Wraps the caller's lambda so the button itself is not passed to it.
        button.setOnClickListener {
            onClick()
        }

        return button
    }
}
