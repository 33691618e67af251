/*
 * Repository that stores the caller's headers, calls the SSO login endpoint and maps a successful
 * response into an SsoLoginResult.
 */
package unnamed

import com.fenridex.login.sso.data.network.NetworkError
import com.fenridex.login.sso.data.network.SSOApi
import com.fenridex.login.sso.data.network.SSOData

class SsoRepositoryImpl(
    private val api: SSOApi, private val headerStore: HeaderStore
) : SsoRepository {

    override suspend fun initiateSsoLogin(
        environment: String,
        ssoData: SSOData,
        headerMap: HeaderMap
    ): SsoLoginResult {
        // The headers are stored before the call so an interceptor reading this store can attach
        // them.
        headerStore.setHeaders(headerMap)
        // The path is appended with no separator, so environment is expected to end in a slash.
        val apiUrl = environment + "goto-auth/sso/login"
        val data = api.initiateSSOLogin(
            apiUrl, ssoData
        )
        // Any error entry, a false success flag or missing data throws NetworkError carrying the
        // errors.
        if (data.errors.isNullOrEmpty().not() || data.success.not()
            || data.data == null
        ) {
            throw NetworkError(data.errors)
        }

        return data.data.let {
            SsoLoginResult(
                authCode = it.authCode,
                expiresAt = it.expiresAt,
                isRegistered = it.isRegistered,
                listOfAccount = it.accountList
            )
        }
    }

}
