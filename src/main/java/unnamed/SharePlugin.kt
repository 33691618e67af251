/*
 * Flutter plugin that connects the share method channel to its handler and tracks the current
 * activity. Engine attach builds the result listener and directory checker, which the handler
 * shares. Activity attach registers the listener and gives the checker the activity; detaching
 * clears it. Config-change detach and reattach reuse these same paths.
 */
package unnamed

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel

class SharePlugin : FlutterPlugin, ActivityAware {
    private lateinit var channel: MethodChannel
    private lateinit var distortion: ShareResultListener
    private lateinit var resolution: ShareDirectoryChecker

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "dev.fluttercommunity.plus/share")
        distortion = ShareResultListener(binding.applicationContext)
        resolution = ShareDirectoryChecker(binding.applicationContext, distortion)
        val share = ShareMethodCallHandler(resolution, distortion)
        channel.setMethodCallHandler(share)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is removed; the next engine attach rebuilds all three fields.
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // The lateinit fields throw if read before onAttachedToEngine has set them.
        binding.addActivityResultListener(distortion)
        resolution.activity = binding.activity
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivity() {
        resolution.activity = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }
}
