/*
 * Picks a typeface by weight: the system default family in the weight's normal or bold style, with
 * no font files loaded.
 */
package com.talrirel.webkit.ui.utils

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces of the container's views by weight.
 */
object WebkitFontManager {
    enum class FontWeight(val style: Int) {
        REGULAR(Typeface.NORMAL),
        BOLD(Typeface.BOLD)
    }

    fun getTypeface(context: Context, fontWeight: FontWeight): Typeface =
        Typeface.create(Typeface.DEFAULT, fontWeight.style)
}
