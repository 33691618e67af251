/*
 * Title and description text that WebkitCardDialog places in its views.
 */
package com.talrirel.webkit.ui.model

class WebkitCardDialogContent(
    val title: String,
    val description: String
)
