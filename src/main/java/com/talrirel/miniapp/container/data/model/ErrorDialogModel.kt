package com.talrirel.miniapp.container.data.model

/**
 * What the container's error dialog shows: title, message and button labels, with the actions its
 * buttons run (none given: the dialog's own dismiss is used).
 */
data class ErrorDialogModel(
    val title: String,
    val message: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String? = null,
    val primaryButtonAction: (() -> Unit)? = null,
    val secondaryButtonAction: (() -> Unit)? = null,
    val cancelDialogListener: (() -> Unit)? = null,
    val dismissButtonListener: (() -> Unit)? = null,
)
