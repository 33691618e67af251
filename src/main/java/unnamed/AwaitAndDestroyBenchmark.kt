/*
 * Waits for the bridge's precache benchmark on its activity, then destroys the container
 * benchmark.
 */
package unnamed

import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory

suspend fun awaitAndDestroyBenchmark(impl: MiniAppBridge) {
    val activity = impl.activity
    impl.awaitPrecacheBenchmark(activity)
    ContainerBenchmarkFactory.destroy()
}
