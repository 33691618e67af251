/*
 * Supplies the session token from the launching intent's "token" extra, or an empty string when it
 * is absent.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class SessionTokenProvider(private val activity: KycBaseActivity<*>) : () -> String {

    override fun invoke(): String {
        return this.activity.intent.getStringExtra("token") ?: ""
    }
}
