/*
 * Logs a message through AppLogger with a NARAD:: prefix; the JvmName annotation puts it in a
 * NaradLog class for Java callers.
 */
@file:JvmName("NaradLog")

package unnamed

fun naradLog(message: String) {
    AppLogger.log("NARAD::$message")
}
