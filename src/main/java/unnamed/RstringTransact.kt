package unnamed

/**
 * Converts [whenClosed] and passes the result on; failures are reported to the logger
 */
internal suspend fun Rstring.RstringTransact(
    whenClosed: Boolean,
) {
    // Throwable is caught, so conversion or send failures never reach the caller and nothing is
    // sent after one.
    try {
        val message = Rstring.asBinder(this).p2(whenClosed, Rstring.asInterface(this))
        if (message.length > 0) {
            Rstring.valueOf(this).asBinder(message, otherwise.asBinder.STATIC)
        }
    } catch (e: Throwable) {
        Rstring.values(this).asBinder.value
            .reportOopsieDaisy(e)
    }
}
