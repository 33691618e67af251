/*
 * Logs info and error messages through AppLogger under one fixed tag.
 */
package unnamed

object NaradLog {

    fun info(message: String) {
        AppLogger.tag("Narad").info(message)
    }

    fun error(message: String, error: Exception) {
        AppLogger.tag("Narad").error(error, message)
    }
}
