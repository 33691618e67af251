/*
 * Builds the consent prompt. consentConfigurationRepository returns a ConsentUiProvider whose
 * showConsents lays out, in code, a vertical list with a heading, one line per consent label and
 * two buttons. showConsents shows this list in a dialog and returns the layout. Each button closes
 * the dialog and then passes the whole consent list to onAccept or onDecline, so there is no
 * choice per consent. onLoading is called right after the dialog is shown.
 */
package com.talrirel.consent_sdk.core

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.MiniAppConsentDetails

/** Shows the consents to the user and reports the answer. */
interface ConsentUiProvider {
    fun showConsents(
        consents: List<Consent>,
        details: MiniAppConsentDetails,
        onAccept: (List<Consent>) -> Unit,
        onDecline: (List<Consent>) -> Unit,
        onLoading: () -> Unit
    ): View
}

/** The consent screen: the mini app's title, one line per consent, and allow / decline buttons in a dialog. */
fun consentConfigurationRepository(activity: Activity, config: ConsentConfig): ConsentUiProvider =
    object : ConsentUiProvider {
        override fun showConsents(
            consents: List<Consent>,
            details: MiniAppConsentDetails,
            onAccept: (List<Consent>) -> Unit,
            onDecline: (List<Consent>) -> Unit,
            onLoading: () -> Unit
        ): View {
            val dialog = Dialog(activity)
            // Only the exact locale "id" gets the Indonesian labels; "en", "ID" or anything else
            // gets English.
            val indonesian = config.locale == "id"
            val view = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                // The heading shows config.appId as it stands.
                addView(TextView(activity).apply { text = config.appId })
                consents.forEach { consent -> addView(TextView(activity).apply { text = consent.label }) }
                addView(Button(activity).apply {
                    text = if (indonesian) "Izinkan" else "Allow"
                    setOnClickListener { dialog.dismiss(); onAccept(consents) }
                })
                addView(Button(activity).apply {
                    text = if (indonesian) "Tolak" else "Decline"
                    setOnClickListener { dialog.dismiss(); onDecline(consents) }
                })
            }
            dialog.setContentView(view)
            // Back presses and outside taps can't close it, so the dialog ends only through one of
            // the two callbacks.
            dialog.setCancelable(false)
            dialog.show()
            // onLoading runs after show, so the dialog is already on screen when it is called.
            onLoading()
            return view
        }
    }
