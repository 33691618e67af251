/*
 * Static helpers that write SSO data through a content provider whose authority is the app's
 * package name joined to SsoContract.Provider.authority(). Each helper builds a content URI with a
 * fixed path and inserts or deletes through the ContentResolver. It returns null on success or an
 * error message String when an Exception is caught, so callers check the Any? result for null
 * instead of catching exceptions.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.fenridex.login.sso.data.HostDataInternal

class SsoContentClient private constructor() {

    companion object {
        fun getInstance(): SsoContentClient? = null

        /**
         * JvmStatic makes these helpers callable from Java as static methods of SsoContentClient.
         */
        @JvmStatic
        fun saveAuthData(
            context: Context,
            profile: SsoHostConfig
        ): Any? {
            try {
                // The host profile is serialized with Gson as a HostDataInternal JSON string
                // stored under the single key profile_AUTHDATA.
                val profileVal = ContentValues().apply {
                    // The environment is written as a lowercase name; any SsoEnvironment not
                    // listed in the when maps to "prod".
                    put(
                        "profile_AUTHDATA", Gson().toJson(
                            HostDataInternal(
                                profile.appId,
                                profile.appName,
                                profile.appVersion,
                                when (profile.environment) {
                                    is SsoEnvironment.Dev -> "dev"
                                    is SsoEnvironment.Qa -> "qa"
                                    is SsoEnvironment.Integration -> "integration"
                                    is SsoEnvironment.Alpha -> "alpha"
                                    is SsoEnvironment.Nightly -> "nightly"
                                    else -> "prod"
                                }
                            )
                        )
                    )
                }

                val authdataUri =
                    Uri.parse("content://" + context.packageName + "." + SsoContract.Provider.authority() + "/save_authdata")
                context.contentResolver.insert(authdataUri, profileVal)

                return null

            } catch (e: Exception) {
                e.printStackTrace()
                // A fixed fallback text is returned when the exception has no message, so a
                // failure is never reported as null.
                return e.message ?: "SSO Init Error"
            }
        }

        @JvmStatic
        fun saveAccessToken(
            context: Context,
            token: String
        ): Any? {
            try {
                // The token is stored under the single key profile_accessToken.
                val tokenVal = ContentValues().apply { put("profile_accessToken", token) }

                val saveAccessTokenUri =
                    Uri.parse("content://" + context.packageName + "." + SsoContract.Provider.authority() + "/save_access_token")
                context.contentResolver.insert(saveAccessTokenUri, tokenVal)

                return null

            } catch (e: Exception) {
                e.printStackTrace()
                return e.message ?: "SSO SaveAccessToken Error"
            }
        }

        @JvmStatic
        fun clearAccessToken(context: Context): Any? {
            try {
                val deleteAccessTokenUri =
                    Uri.parse("content://" + context.packageName + "." + SsoContract.Provider.authority() + "/delete_access_token")
                // No selection or arguments are passed; what gets removed is left to the provider
                // for this path.
                context.contentResolver.delete(deleteAccessTokenUri, null, null)

                return null

            } catch (e: Exception) {
                e.printStackTrace()
                return e.message ?: "SSO ClearAccessToken Error"
            }
        }
    }
}
