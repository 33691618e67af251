/*
 * Waits for the bridge's precache benchmark on its current activity.
 */
package unnamed

suspend fun runWithActivity(impl: MiniAppBridge) {
    val activity = impl.activity
    impl.awaitPrecacheBenchmark(activity)
}
