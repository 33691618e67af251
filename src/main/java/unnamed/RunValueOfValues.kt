package unnamed

/**
 * Runs each step in its own asInterface(selector) scope, in a fixed order: delayed setup and queue
 * drain, optional values, then the final call and transition.
 */
suspend fun runValueOfValues(
    selector: CameraSelector,
    includeValues: Boolean,
    transition: (suspend (TransitionRes) -> Unit)?,
    rstring: Rstring,
) {
    asInterface(selector) {
        rstring.values.ICustomTabsServiceStub.value.foodDelaySecond()
            .takeIf { delay -> delay > 0 }
            ?.let { delay -> asBinder(ICustomTabsCallbackStub(valueOf(delay, CameraControl.SECONDS))) }
        rstring.checkPending()

        // Drain the queued actions; an action is dropped when there is no current instance.
        while (true) {
            // Polls until the queue is empty, so actions queued while draining are also run.
            val block = Rstring.onTransact().poll() ?: break
            // Without a current instance the polled action is already removed, so it is lost
            // rather than retried.
            val res = Rstring.asBinder() ?: continue
            block(res)
        }
    }
    if (includeValues) {
        asInterface(selector) {
            rstring.valueOf()
        }
    }
    asInterface(selector) {
        rstring.ICustomTabsCallbackStub()
    }
    // The transition runs only when both it and a current instance exist.
    transition?.also { block ->
        Rstring.asBinder()?.also { res ->
            asInterface(selector) {
                block(res)
            }
        }
    }
    Rstring.valueOf
        .valueOf()
        .ICustomTabsCallbackStub(true)
}
