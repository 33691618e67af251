/*
 * Applies a typeface from the font manager by weight, and a null result leaves the view's current
 * typeface unchanged. The regular and bold functions are shorthand calls.
 */
package com.talrirel.webkit.ui.ext

import android.widget.TextView
import com.talrirel.webkit.ui.utils.WebkitFontManager

fun TextView.setWebkitFont(fontWeight: WebkitFontManager.FontWeight) {
    val typeface = WebkitFontManager.getTypeface(context, fontWeight)

    typeface?.let {
        setTypeface(it)

    }

}

fun TextView.setWebkitRegular() {
    setWebkitFont(WebkitFontManager.FontWeight.REGULAR)
}


fun TextView.setWebkitBold() {
    setWebkitFont(WebkitFontManager.FontWeight.BOLD)
}
