/*
 * Shows the legacy screens' connection-error alert with fixed title and message strings, sending
 * the user's choice to the retry or dismiss lambda.
 */
package com.iab.digitalidentity.sdk.legacy

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import unnamed.R

/** The legacy screens' connection-error dialog: retry the call, or close. */
object LegacyDialogs {
    fun show(activity: Activity, error: ApiErrorType, retry: () -> Unit, dismiss: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.kyc_error_title))
            .setMessage(activity.getString(R.string.landing_network_error))
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.kyc_retry)) { _, _ -> retry() }
            .setNegativeButton(activity.getString(R.string.kyc_close)) { _, _ -> dismiss() }
            .show()
    }
}
