/*
 * Two style variants, Primary and Secondary, that carry no data.
 */
package com.talrirel.webkit.ui.model

sealed class ButtonStyle {
    object Primary : ButtonStyle()
    object Secondary : ButtonStyle()
}
