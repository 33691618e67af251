/*
 * Empty payload marking that an error dialog was shown; it has no fields.
 */
package com.talrirel.webkit.controller.analytics

import androidx.annotation.Keep

@Keep
internal class ErrorDialogShownEvent
