/*
 * Builds JSON error strings: a plain code-and-message object, and a parameter-error object whose
 * missing domain and code fall back to defaults.
 */
package unnamed

import org.json.JSONObject

object ScrollJsonBuilder {

    fun errorJson(message: String, code: Int?): String {
        val jsonObject = JSONObject()
        // A null code makes JSONObject.put remove the key, so the output then holds only the
        // message.
        jsonObject.put("code", code)
        jsonObject.put("message", message)
        return jsonObject.toString()
    }

    fun paramErrorJson(errorDomain: String?, error: Int?): String {
        val jsonObject = JSONObject()
        jsonObject.put("status", "PARAM_ERR")
        jsonObject.put("error", error ?: 200)
        jsonObject.put("ret", "HY_PARAM_ERR")
        jsonObject.put("errorDomain", errorDomain ?: "Something went wrong")
        jsonObject.put("message", "The operation couldn't be completed. (${errorDomain ?: "Something went wrong"} error ${error ?: 200}.)")
        return jsonObject.toString()
    }
}
