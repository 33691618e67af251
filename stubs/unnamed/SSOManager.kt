// Stand-in for the login SSO SDK's manager (not in this tree, not served). It keeps the
// configuration and the shared access token in the app's preferences ("sso_stand_in"), where the
// real SDK shares them with sibling apps.
package unnamed

import android.content.Context

class SSOManager(context: Context?) {
    init {
        instance = this
    }

    companion object {
        private const val PREFS = "sso_stand_in"
        private var instance: SSOManager? = null

        fun getInstance(): SSOManager? = instance

        fun initialise(context: Context, config: SSOConfig) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("clientId", config.clientId)
                .putString("deviceId", config.deviceId)
                .putString("environment", config.environment.name)
                .apply()
        }

        fun writeData(context: Context, accessToken: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("accessToken", accessToken).apply()
        }

        fun clearData(context: Context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }
}
