/*
 * Persists the SSO access token and the host auth data in key-value storage under two fixed keys.
 * Auth data is stored as Gson JSON and parsed back on read.
 */
package unnamed

import com.google.gson.Gson
import com.fenridex.login.sso.data.HostDataInternal

class SsoSessionRepository(private val storage: KeyValueStorage) :
    SsoSessionDataSource {

    /**
     * Created on first use, then reused for every later call.
     */
    private val gson: Gson by lazy { Gson() }

    override fun getAccessToken(): String? {
        return storage.getString(ACCESS_TOKEN)
    }

    override fun setAccessToken(token: String) {
        storage.putString(ACCESS_TOKEN, token)
    }

    override fun clearAccessToken() {
        // Only the token is removed, and the stored auth data stays.
        storage.remove(ACCESS_TOKEN)
    }

    override fun setAuthData(authData: HostDataInternal) {
        val jsonStringData = gson.toJson(authData)
        storage.putString(AUTH_DATA, jsonStringData)
    }

    override fun getAuthData(): HostDataInternal? {
        val jsonData = storage.getString(AUTH_DATA)
        // Null or blank stored data returns null without parsing, while malformed JSON makes Gson
        // throw.
        return if (jsonData.isNullOrBlank()) null else gson.fromJson(jsonData, HostDataInternal::class.java)
    }

    companion object {
        private const val ACCESS_TOKEN = "ID_SSO_Access_Token"
        private const val AUTH_DATA = "ID_SSO_AuthData"
    }
}
