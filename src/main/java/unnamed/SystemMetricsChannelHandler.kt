package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal class SystemMetricsChannelHandler(
    private val metricsProvider: MetricsProvider,
) : MethodChannel.MethodCallHandler {

    /**
     * Any method other than "getSystemMetrics" is reported as not implemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getSystemMetrics" -> {
                // mask 3: both null arguments take their defaults
                MetricsLauncher.launch(
                    metricsProvider.metrics.value,
                    null,
                    null,
                    MetricsCallback(result, metricsProvider, null),
                    3
                )
            }
            else -> result.notImplemented()
        }
    }
}
