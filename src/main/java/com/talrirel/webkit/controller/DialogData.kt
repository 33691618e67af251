/*
 * Pairs the title and message text shown in a dialog.
 */
package com.talrirel.webkit.controller

data class DialogData(
    val title: String,
    val message: String,
)
