/*
 * Creates a session for the legacy KYC activity, using the session factory held by its
 * KycBaseActivity base.
 */
package unnamed

import camera.LegacyKycActivity
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class LegacySessionProvider(private val activity: LegacyKycActivity) : () -> Any {

    override fun invoke(): Any {
        val baseActivity: KycBaseActivity = activity
        // Each call creates a new session.
        val session =
            (baseActivity.sessionFactory.value as SessionFactory)
                .create(activity)
        return session
    }
}
