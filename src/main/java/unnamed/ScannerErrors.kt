/*
 * Fixed scanner error codes and messages, each carrying its text in a field that Java reads
 * directly.
 */
package unnamed

object ScannerErrors {
    enum class ErrorCodes(@JvmField val code: String) {
        ERROR_CODE_NOT_SET("ERROR_CODE_NOT_SET");
    }

    enum class ErrorMessages(@JvmField val message: String) {
        ERROR_MESSAGE_NOT_SET("No activity is attached"),
        ERROR_MESSAGE_FLASH_NOT_FOUND("This device has no flash"),
        ERROR_MESSAGE_BAD_ARGS("Bad arguments");
    }
}
