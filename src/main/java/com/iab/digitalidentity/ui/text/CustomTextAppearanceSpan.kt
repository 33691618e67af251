/*
 * Span that lays its own typeface, size and color over the base span's paint changes, reading each
 * from the style object and leaving the paint as it is where a value is null. Drawing and
 * measuring run the same steps, so measured widths match the drawn text.
 */
package com.iab.digitalidentity.ui.text

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import android.util.TypedValue

import unnamed.generateConcurrentSupportedCombinationList

/**
 * CustomTextAppearanceSpan applies a custom typeface, text size (in sp) and color to span text
 ***/
class CustomTextAppearanceSpan(private val style: generateConcurrentSupportedCombinationList) :
    TextAppearanceSpan(null, 0, 0, null, null) {
    override fun updateDrawState(tp: TextPaint) {
        // Super runs first so the values set below take precedence.
        super.updateDrawState(tp)
        val typeface: Typeface? = style.asBinder
        if (typeface != null) {
            tp.typeface = typeface
        }
        style.valueOf?.let {
            // Size is given in sp and converted with the system display metrics; for example, 14
            // sp at density 2 and font scale 1 gives 28 px.
            tp.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                it.toFloat(),
                Resources.getSystem().displayMetrics
            )
        }
        style.asInterface?.let {
            tp.color = it.toInt()
        }
    }

    override fun updateMeasureState(tp: TextPaint) {
        super.updateMeasureState(tp)
        val typeface: Typeface? = style.asBinder
        if (typeface != null) {
            tp.typeface = typeface
        }
        style.valueOf?.let {
            tp.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                it.toFloat(),
                Resources.getSystem().displayMetrics
            )
        }
        style.asInterface?.let {
            tp.color = it.toInt()
        }
    }
}
