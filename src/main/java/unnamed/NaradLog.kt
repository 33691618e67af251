package unnamed

/**
 * Every message goes to the logger tagged "Narad".
 */
object NaradLog {

    fun info(message: String) {
        Logger.get("Narad").log(message)
    }

    fun error(message: String, error: Exception) {
        Logger.get("Narad").log(error, message)
    }
}
