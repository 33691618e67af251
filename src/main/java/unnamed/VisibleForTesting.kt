package unnamed

/**
 * A status the device-risk library reports, by its code; a negative code is no status.
 */
class VisibleForTesting(val code: Int) {
    companion object asInterface {
        fun ICustomTabsCallbackStub(code: Int): VisibleForTesting? =
            if (code < 0) null else VisibleForTesting(code)
    }
}
