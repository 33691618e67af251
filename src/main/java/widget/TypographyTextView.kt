/*
 * Text view whose appearance is chosen from the TypographyStyle enum, through XML or the
 * typographyStyle property, optionally undoing font scaling and re-reading the style's line
 * spacing. setSpannedText builds a spannable with one appearance span over the whole text plus a
 * click span and an appearance span for each link. It also installs a touch listener that swallows
 * releases after a drag.
 */
package widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.iab.digitalidentity.ui.text.CustomTextAppearanceSpan
import kotlin.math.abs
import unnamed.BaseClickableSpan
import com.obvaria.gopay.R
import unnamed.StyledText
import unnamed.TextLink
import unnamed.TypographyStyle

class TypographyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var lineSpacingAdd: Float = 0f
    /**
     * Read from XML (default true) before typographyStyle is assigned in init, so that assignment
     * already uses the XML value.
     */
    private var keepTextSize = false

    /**
     * The initializer does not run the setter; each assignment calls setStyle, and any exception
     * there is caught after field is already updated.
     */
    var typographyStyle: TypographyStyle = TypographyStyle.DIGITAL_IDENTITY_TITLE_HERO_DEFAULT
        set(value) {
            field = value
            try {
                setStyle(value.styleRes, keepLineSpacingExtra = true, keepTextSize = keepTextSize)
            } catch (e: Exception) {
            }
        }

    init {
        // Without attrs, as in construction from code, no style is applied until typographyStyle
        // is assigned.
        attrs?.let {
            val defaultStyle = typographyStyle

            val styledAttrs: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.TypographyStyledTextView,
                0, 0
            ).apply {
                keepTextSize = getBoolean(0, true)
                typographyStyle = defaultStyle

                // The XML integer is an index into styles: 3 selects the fourth enum constant, a
                // missing attribute keeps the default's ordinal, and an out-of-range value throws.
                typographyStyle = styles[getInt(1, defaultStyle.ordinal)]
            }

            styledAttrs.recycle()
        }
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        lineSpacingAdd = add
    }

    internal fun setSpannedText(text: StyledText, links: List<TextLink>) {
        val start = 0
        val end = (text.value ?: "").length
        // A null value gives an empty spannable, and setSpan throws if a link's start or end lies
        // outside the text.
        val spannable = SpannableString(text.value ?: "").apply {
            setSpan(
                createSpan(text, 2131951884),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        links.forEach { link ->
            spannable.apply {
                setSpan(ClickableLink(link), link.start, link.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(createSpan(link.text, 2131951907), link.start, link.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // LinkMovementMethod delivers ClickableSpan clicks, and a transparent highlight hides the
        // pressed-link tint.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        setText(spannable)
        // A release after moving beyond the touch slop is consumed so a drag does not open a link
        setOnTouchListener(object : View.OnTouchListener {
            var downX = 0f
            var downY = 0f
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        false
                    }

                    MotionEvent.ACTION_UP -> {
                        val upX = event.x
                        val upY = event.y

                        // With a slop of 8 px, a release 10 px away returns true, so the movement
                        // method never sees it and no link fires; a release 5 px away returns
                        // false and clicks normally.
                        if (abs(upX - downX) > touchSlop || abs(upY - downY) > touchSlop) {
                            true
                        } else {
                            false
                        }
                    }

                    else -> false
                }
            }
        })
    }

    /**
     * Precedence is customStyle as a CustomTextAppearanceSpan, then textAppearance, then the
     * text's typographyStyle resource, then the default.
     */
    private fun createSpan(
        text: StyledText,
        @StyleRes defaultStyleRes: Int,
    ) = text.customStyle
        ?.let { CustomTextAppearanceSpan(it) }
        ?: TextAppearanceSpan(
            context,
            text.textAppearance
                ?: text.typographyStyle?.styleRes
                ?: defaultStyleRes
        )

    class ClickableLink(private val item: TextLink) : BaseClickableSpan() {
        override fun onSpanClick() {
            item.onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links keep the other draw state from BaseClickableSpan but lose the underline.
            ds.isUnderlineText = false
        }
    }

    private fun TypographyTextView.setStyle(
        style: Int,
        keepLineSpacingExtra: Boolean = false,
        keepTextSize: Boolean,
    ) {
        TextViewCompat.setTextAppearance(this, style)
        if (!keepTextSize) {
            // For sp sizes the applied size includes the font scale and dividing removes it; for
            // example, 16 sp at scale 1.3 and density 1 is 20.8 px, which is reset to 16 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / resources.configuration.fontScale)
        }
        if (keepLineSpacingExtra) {
            val lineSpacingAttr = context.theme
                .obtainStyledAttributes(
                    style,
                    intArrayOf(android.R.attr.lineSpacingExtra)
                )
            // Falls back to the current lineSpacingExtra when the style defines none.
            val lineSpacingExtra = lineSpacingAttr.getDimension(
                0,
                lineSpacingExtra
            )
            setLineSpacing(lineSpacingExtra, 1f)
            lineSpacingAttr.recycle()
        }
    }

    companion object {
        /**
         * Cached because values() allocates a new array on each call.
         */
        private val styles = TypographyStyle.values()
    }
}
