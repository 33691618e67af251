/*
 * Writes a message at info level under the caller's tag; the message comes first.
 */
package unnamed

object SdkLogger {
    @JvmStatic
    fun log(message: String, tag: String) {
        AppLogger.tag(tag).info(message)
    }
}
