/*
 * Builds a dialog body with a bold title above a scrollable description and hands it, with the
 * config, to a WebkitCard. The card is created lazily on the first show or dismiss, and later
 * calls reuse that card and its views. show and dismiss only forward to it.
 */
package com.talrirel.webkit.ui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talrirel.webkit.ui.ext.setWebkitBold
import com.talrirel.webkit.ui.ext.setWebkitRegular
import com.talrirel.webkit.ui.model.WebkitCardConfig
import com.talrirel.webkit.ui.model.WebkitCardDialogContent
import com.talrirel.webkit.ui.utils.dp
import com.talrirel.webkit.ui.utils.sp

class WebkitCardDialog(
    private val context: Context,
    private val config: WebkitCardConfig,
    private val content: WebkitCardDialogContent
) {

    /**
     * No views exist until this is first read, so even calling dismiss first builds the whole
     * card.
     */
    private val webkitCard: WebkitCard by lazy {
        WebkitCard(
            context = context,
            contentView = createContent(),
            config = config
        )
    }

    fun show() {
        webkitCard.show()
    }

    fun dismiss() {
        webkitCard.dismiss()
    }


    /**
     * The title comes first and sits outside the ScrollView, so only the description scrolls.
     */
    private fun createContent(): View {
        return LinearLayout(context).apply {

            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            addView(createTitleTextView())
            addView(createScrollableDescriptionView())

        }
    }

    private fun createScrollableDescriptionView(): View {
        return ScrollView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            isVerticalScrollBarEnabled = true
            addView(getDescriptionTextView())

        }
    }


    private fun createTitleTextView(): View {
        val paddingPx = dp(8, context)
        return TextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = paddingPx
                marginEnd = paddingPx
            }

            text = content.title
            // The sp helper's result is passed with COMPLEX_UNIT_PX, so it is read as raw pixels.
            // The 24 here against 16 for the description sets the size gap.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, sp(24, context))
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.webkit_card_dialog_title_text
                )
            )
            // Bold style is a fallback, since setWebkitBold replaces the typeface only when the
            // font manager returns one.
            setTypeface(null, Typeface.BOLD)
            setWebkitBold()

            // Bottom padding of the same dp(8) value spaces the title from the description, while
            // the sides use margins instead.
            setPadding(0, 0, 0, paddingPx)

        }
    }

    /**
     * Each call builds a new TextView, and the scroll view adds the one it gets as its only child.
     */
    fun getDescriptionTextView(): View {
        val paddingPx = dp(8, context)
        return TextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = paddingPx
                marginEnd = paddingPx
            }

            text = content.description
            setTextSize(TypedValue.COMPLEX_UNIT_PX, sp(16, context))
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.webkit_card_dialog_description_text
                )
            )

            setWebkitRegular()

            setPadding(0, 0, 0, paddingPx)

        }
    }

}
