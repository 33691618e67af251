package unnamed

/** Logs the data of each push message received. */
object CursorHelper {
    fun logPayload(payload: Map<String, String>) {
        NaradLog.info("Push payload: $payload")
    }
}
