/*
 * Card settings with one required positive button, while the negative button and listeners are
 * optional.
 */
package com.talrirel.webkit.ui.model

class WebkitCardConfig(
    val positiveButton: ButtonConfig,
    val negativeButton: ButtonConfig? = null,
    val cancelDialogListener: (() -> Unit)? = null,
    val dismissButtonListener: (() -> Unit)? = null
)
