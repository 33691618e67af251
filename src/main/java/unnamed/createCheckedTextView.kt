package unnamed

import java.net.HttpURLConnection
import java.net.URL

/** Posts JSON to the SDK's server, whose base URL is a setting. */
class createCheckedTextView(private val baseUrl: String) {

    /** Status code and body of a reply. */
    class Response(val valueOf: Int, val ICustomTabsCallbackStub: String)

    fun values(path: String, body: String): Response {
        val connection = URL(baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return Response(code, stream?.bufferedReader()?.use { it.readText() } ?: "")
        } finally {
            connection.disconnect()
        }
    }
}
