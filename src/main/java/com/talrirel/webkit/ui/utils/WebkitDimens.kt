/*
 * Holds layout sizes as plain integers built from one base step of 4, so most spacing and button
 * sizes scale together.
 */
package com.talrirel.webkit.ui.utils

/**
 * An internal object specifying the dimensions.
 */
internal object WebkitDimens {
    /**
     * Base step for everything below except BUTTON_STROKE_WIDTH. Changing it rescales every
     * SPACING_ value and the button sizes defined from them.
     */
    internal const val SPACING_X = 4
    internal const val SPACING_2X = SPACING_X * 2
    internal const val SPACING_3X = SPACING_X * 3
    internal const val SPACING_4X = SPACING_X * 4
    internal const val SPACING_5X = SPACING_X * 5
    internal const val SPACING_6X = SPACING_X * 6
    internal const val SPACING_8X = SPACING_X * 8
    internal const val SPACING_10X = SPACING_X * 10
    internal const val SPACING_16X = SPACING_X * 16
    /**
     * SPACING_6X is 4 * 6 = 24, so the corner radius is 24. Likewise, DISMISS_BUTTON_SIZE is 4 *
     * 10 = 40.
     */
    internal const val BUTTON_CORNER_RADIUS = SPACING_6X
    internal const val BUTTON_ELEVATION = SPACING_2X
    internal const val BUTTON_STROKE_WIDTH = 2
    internal const val BUTTON_TEXT_SIZE = SPACING_4X
    internal const val BUTTON_TEXT_TITLE_SIZE = SPACING_6X
    internal const val DISMISS_BUTTON_SIZE = SPACING_10X
}
