package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * A failure [cause] together with a flag telling whether it has been handled.
 */
open class FailedState(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    // Updated through [handledUpdater], which looks this field up by name.
    @Volatile
    private var `_handled$volatile`: Int = if (handled) 1 else 0

    /**
     * Prints only the simple class name and the cause; the handled flag is left out.
     */
    override fun toString(): String = "${DebugStrings.simpleClassName(this)}[$cause]"

    /**
     * The updater is created once per class and shared by every instance, so the flag itself costs
     * only one int field.
     */
    companion object {
        @JvmStatic
        internal val handledUpdater: AtomicIntegerFieldUpdater<FailedState> =
            AtomicIntegerFieldUpdater.newUpdater(FailedState::class.java, "_handled\$volatile")
    }
}
