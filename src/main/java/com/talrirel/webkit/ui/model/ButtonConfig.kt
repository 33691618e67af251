/*
 * Holds a button label and a click callback that receives the card.
 */
package com.talrirel.webkit.ui.model

import com.talrirel.webkit.ui.WebkitCard

class ButtonConfig(
    val text: String,
    val onClick: (WebkitCard) -> Unit
)
