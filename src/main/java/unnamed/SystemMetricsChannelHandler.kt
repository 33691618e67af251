/*
 * Answers the method-channel call getSystemMetrics by launching a task on the provider's scope
 * that replies with metrics(); any other method gets notImplemented.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal class SystemMetricsChannelHandler(
    private val metricsProvider: SystemMetricsHandler,
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getSystemMetrics" -> {
                TaskLauncher.launch(metricsProvider.scope.value) {
                    result.success(metricsProvider.metrics())
                }
            }
            else -> result.notImplemented()
        }
    }
}
