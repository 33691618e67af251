// Stand-in for the login SSO SDK's account fetcher (not in this tree, not served). A sibling
// app that is not installed gives an empty answer; for an installed one the accounts are asked of
// the sign-in server at the URL of the system property "gopay.sso.url" (this machine by default),
// which answers a JSON object whose string fields become the map.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class AccountFetcher(val callingApp: String, val version: String) {
    companion object {
        fun fetch(context: Context, environment: SSOEnvironment, host: SSOHost, deviceId: String, transactionId: String): Any {
            try {
                context.packageManager.getPackageInfo(host.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                return emptyMap<String, Any>()
            }
            val connection = URL(System.getProperty("gopay.sso.url", "http://127.0.0.1:8089/sso/accounts")).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            val body = JSONObject()
                .put("environment", environment.name)
                .put("host", host.packageName)
                .put("device_id", deviceId)
                .put("transaction_id", transactionId)
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val answer = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            return answer.keys().asSequence().associateWith { answer.get(it).toString() }
        }
    }
}
