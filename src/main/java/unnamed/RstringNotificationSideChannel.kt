package unnamed

/**
 * Converts the two flags of [layout] and passes the result on, unless both are false
 */
internal suspend fun Rstring.sendLayoutState(layout: Rlayout) {
    // Nothing is converted or sent when both flags are false.
    if (!layout.asBinder && !layout.asInterface) {
        return
    }
    val message = Rstring.asBinder(this).s2(layout.asBinder, layout.asInterface, Rstring.asInterface(this))
    // Empty results are not passed on.
    if (message.length > 0) {
        Rstring.valueOf(this).asBinder(message, otherwise.asBinder.STATIC)
    }
}
