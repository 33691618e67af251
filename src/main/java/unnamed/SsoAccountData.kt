/*
 * Serializable SSO result holding an auth code, an expiry string, a registration flag and the
 * accounts.
 */
package unnamed

import com.fenridex.login.sso.data.network.SSOReponse
import java.io.Serializable

data class SsoAccountData(
    val authCode: String,
    val expiresAt: String,
    val isRegistered: Boolean,
    val accountList: List<SSOReponse.AccountDetails>,
) : Serializable
