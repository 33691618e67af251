package unnamed

import org.json.JSONObject

/**
 * Builds the error answer sent to a mini-app page: {"code": code, "msg": message}.
 */
class manageScrollIndicators {
    fun valueOf(message: String?, code: Int): String =
        JSONObject().put("code", code).put("msg", message ?: "").toString()

    fun asBinder(message: String?, code: Int): String = valueOf(message, code)

    companion object {
        @JvmField
        val values = manageScrollIndicators()

        fun valueOf(message: String?, code: Int): String = values.valueOf(message, code)
    }
}
