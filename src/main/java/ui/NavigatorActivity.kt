package ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.iab.digitalidentity.sdk.model.IdentityScanIntentModel
import com.iab.digitalidentity.sdk.model.IdentityVerificationIntentModel
import com.iab.digitalidentity.sdk.model.NavigatorIntentModel
import unnamed.AppLogger
import unnamed.NavigationAction
import unnamed.SdkCore

/**
 * The SDK launcher's first screen: reads the flow from the navigator_data extra and opens the
 * screen of that flow, which answers the launcher's caller in its place.
 */
class NavigatorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("navigator_data", NavigatorIntentModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("navigator_data") as NavigatorIntentModel?
        }
        // Without a model or a set-up SDK there is no flow to open.
        if (model == null || SdkCore.graph == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val next = nextScreen(model)
        if (next == null) {
            AppLogger.tag("PelteViaSdk").info("no screen for ${model.navigationAction}")
            setResult(RESULT_CANCELED)
        } else {
            startActivity(next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        }
        finish()
    }

    private fun nextScreen(model: NavigatorIntentModel): Intent? {
        val partner = SdkCore.appInfo().packageSource.packageName ?: ""
        return when (model.navigationAction) {
            // The scan screen runs the ID-card scan, the selfie liveness and the selfie
            // verification, by the action it is given.
            NavigationAction.LAUNCH_KTP_SCAN, NavigationAction.LAUNCH_SELFIE_LIVENESS,
            NavigationAction.LAUNCH_SELFIE_VERIFICATION ->
                Intent().setClassName(this, "a.PelteViaKtpScanActivity").putExtra(
                    "identity_scan_data",
                    IdentityScanIntentModel(partner, partner, model.token, model.navigationAction))
            NavigationAction.LAUNCH_IDENTITY_VERIFICATION ->
                Intent().setClassName(this, "a.IdentityVerificationActivity").putExtra(
                    "identity_verification_data",
                    IdentityVerificationIntentModel(partner, partner, model.token, model.correlationId))
            // The identity check itself starts at its landing, which asks the server for the next step.
            NavigationAction.LAUNCH_PELTEVIA ->
                Intent().setClassName(this, "a.LandingActivity").putExtra("token", model.token)
                    .putExtra("partner", partner).putExtra("correlation_id", model.correlationId)
            // The on-demand challenge: the challenge screen creates it with the launch's token.
            NavigationAction.LAUNCH_ON_DEMAND_FR ->
                Intent().setClassName(this, "peltevia.PelteViaChallengeActivity").putExtra("token", model.token)
                    .putExtra("partner", partner).putExtra("onboarding_partner", partner).putExtra("challenge_id", model.challengeId)
                    .putExtra("isOnDemandChallenge", true).putExtra("challenge_correlation_id", model.correlationId)
            else -> null
        }
    }
}
