/*
 * Combines remote auth, saved host data and token storage behind one repository. authenticate
 * needs host data with an environment name saved first; otherwise it throws. Access tokens are
 * written to both local stores, and reads prefer token storage.
 */
package unnamed

import android.util.Patterns
import com.fenridex.login.sso.data.HostDataInternal
import com.fenridex.login.sso.data.network.SSOData
import kotlin.text.isNullOrBlank

class AuthRepositoryImpl(
    private val remoteDataSource: AuthRemoteDataSource,
    private val localDataSource: AuthLocalDataSource,
    private val tokenStorage: TokenStorage,
) : AuthRepository {

    override suspend fun authenticate(data: SSOData, signIn: SignInRequest): SignInResult {
        val hostData = localDataSource.getHostData()
            ?: throw RuntimeException("Auth Data not saved")
        val envName = hostData.environmentName ?: throw RuntimeException("Auth Data not saved")
        // The environment picks the SSO host: "qa" gives the q host, "dev" and "integration" share
        // the integration host, and any other name, including unknown ones, uses production.
        val baseUrl = when (envName) {
            "qa" -> "https://accounts-q.sso.example"
            "dev", "integration" -> "https://accounts-integration.sso.example"
            else -> "https://accounts.sso.example"
        }
        val finalBaseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        if (finalBaseUrl.isNullOrBlank() || !Patterns.WEB_URL.matcher(finalBaseUrl).matches()) {
            throw RuntimeException("Baseurl Empty or Invalid: $finalBaseUrl")
        }
        return remoteDataSource.authenticate(finalBaseUrl, data, signIn)
    }

    override suspend fun getAccessToken(): String {
        val token = tokenStorage.getString("access_token")
        // An empty string from token storage counts as no token, so the local data source is tried
        // next.
        if (token.isNotEmpty()) return token
        return localDataSource.getAccessToken() ?: throw RuntimeException("Access token is empty")
    }

    override suspend fun saveAccessToken(newToken: String) {
        localDataSource.saveAccessToken(newToken)
        tokenStorage.putString("access_token", newToken)
    }

    /**
     * Clears both stores so no token is left behind for getAccessToken.
     */
    override suspend fun clearSession() {
        localDataSource.clear()
        tokenStorage.clear()
    }

    override suspend fun saveHostData(data: HostDataInternal) {
        localDataSource.saveHostData(data)
    }

    override suspend fun getHostData(): HostDataInternal? {
        return localDataSource.getHostData()
    }
}
