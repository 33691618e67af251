package unnamed

/**
 * Passes [payload] on to the handler of [Rstring]
 */
internal suspend fun Rstring.sendPayload(payload: String) {
    // Uses the same STATIC mode as the other senders in this package.
    Rstring.valueOf(this).asBinder(payload, otherwise.asBinder.STATIC)
}
