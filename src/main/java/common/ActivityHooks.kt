package common

/**
 * What MainActivity releases and resets when it is destroyed. No class in the tree registers
 * anything here, so there is nothing to release or reset.
 */
object ActivityHooks {
    fun release() {}

    fun reset() {}
}
