package unnamed

/** Why a call to the SDK's server failed: an HTTP status, or an exception. */
class createEditText(val statusCode: Int?, val cause: Exception?) {
    companion object {
        fun asInterface(statusCode: Int) = createEditText(statusCode, null)

        fun asInterface(cause: Exception) = createEditText(null, cause)
    }
}
