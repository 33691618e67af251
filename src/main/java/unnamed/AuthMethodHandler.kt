/*
 * Handles the "getAuthCode" action by calling a Flutter method channel and reporting the reply
 * through the models object it was given. Failures reach models.valueOf as a message and a numeric
 * code built by manageScrollIndicators.values.valueOf. A code that arrives is passed to
 * models.asInterface.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

class AuthMethodHandler : onPageStarted() {

    @JvmField
    var logTag = "[WINDVANE_DEBUG]"

    override fun valueOf(
        action: String,
        parameters: String,
        models: ActivityViewModelLazyKtviewModels3
    ): Boolean {

        // Any other action returns false; past this check the method returns true even when it
        // fails.
        if (action != "getAuthCode") return false

        val appId = onTransact_2.values()
        return try {
            val arguments = mapOf("app_id" to appId)
            val channel = syncState.instance
                .methodChannels
                .firstOrNull()

            // invokeMethod returns before the reply arrives, and AuthResult reports the reply
            // later.
            channel?.invokeMethod(
                WindvaneChannel.Key.AUTHENTICATION_TRIGGER.code,
                arguments,
                AuthResult(models)
            )
            true
        } catch (e: Exception) {
            // Exceptions thrown while finding or invoking the channel are reported with code 500.
            models.valueOf(manageScrollIndicators.values.valueOf(e.message, 500))
            true
        }
    }

    private class AuthResult(
        private val models: ActivityViewModelLazyKtviewModels3
    ) : MethodChannel.Result {

        override fun success(result: Any?) {
            val data = result as? Map<String, Any?>
            val authCode = data?.get("auth_code") as? String

            if (authCode != null) {
                // Sends the code inside a one-field JSON object string.
                models.asInterface("{\"auth_code\": \"$authCode\"}")
            } else {
                val message = data?.get("error_message") as? String ?: "auth_code missing"
                // A missing or non-Int error_code becomes 0.
                val code = data?.get("error_code") as? Int ?: 0
                models.valueOf(manageScrollIndicators.values.valueOf(message, code))
            }
        }

        /**
         * A non-numeric errorCode such as "E1" is reported as 401.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            models.valueOf(
                manageScrollIndicators.values.valueOf(
                    errorMessage ?: "auth failed",
                    errorCode.toIntOrNull() ?: 401
                )
            )
        }

        override fun notImplemented() {
            models.valueOf(
                manageScrollIndicators.values.valueOf("Method not implemented", 500)
            )
        }
    }

    companion object
}
