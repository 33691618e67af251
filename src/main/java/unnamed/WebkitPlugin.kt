/*
 * Bridges Flutter to native webkit controllers through a method channel and a platform view
 * factory. Engine attachment creates the channel and keeps the messenger and plugin binding.
 * Activity attachment reads them to register the "gopay_webkit" factory, handing the factory this
 * plugin so its views can reach the controllers. The "preInitialize" call creates at most one
 * controller per flow, built on whichever activity is attached at that moment.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.talrirel.webkit.benchmark.PreInitBenchmarkBuffer
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class WebkitPlugin : FlutterPlugin, ActivityAware {

    companion object

    /**
     * Created lazily by "preInitialize" for the mini-app flow. Nothing shown clears it, so it
     * outlives activity detachment.
     */
    @JvmField
    internal var containerController: ContainerWebkitControllerImpl? = null

    @JvmField
    internal var enterpriseController: EnterpriseWebkitControllerImpl? = null

    private var channel: MethodChannel? = null
    private var binaryMessenger: BinaryMessenger? = null
    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null
    private var activity: Activity? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Stops the view factory from being registered twice when the activity reattaches without an
     * engine detach in between.
     */
    private var viewFactoryRegistered = false

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        binaryMessenger = binding.binaryMessenger
        pluginBinding = binding

        channel = MethodChannel(binaryMessenger!!, "com.talrirel.webkit/plugin")
        channel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "preInitialize" -> {
                    // A missing or null flag falls through to the enterprise flow.
                    val isMiniAppFlow = call.argument<Boolean>("isMiniAppFlow") ?: false
                    val currentActivity = activity

                    // With no attached activity neither controller is built, yet the call still
                    // answers success, so Dart cannot tell that initialization was skipped.
                    if (currentActivity != null) {
                        if (isMiniAppFlow) {
                            if (containerController == null) {
                                // Only construction time is measured, and the same "Init"/"SDK"
                                // labels are recorded for both flows.
                                val start = System.currentTimeMillis()
                                containerController = ContainerWebkitControllerImpl(currentActivity)
                                val end = System.currentTimeMillis()
                                PreInitBenchmarkBuffer.record("Init", "SDK", start, end)
                            }
                        } else {
                            // Enterprise flow
                            if (enterpriseController == null) {
                                val start = System.currentTimeMillis()
                                enterpriseController = EnterpriseWebkitControllerImpl(currentActivity)
                                val end = System.currentTimeMillis()
                                PreInitBenchmarkBuffer.record("Init", "SDK", start, end)
                            }
                        }
                    }
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the flag lets a later engine attachment register the factory again on its new
        // binding.
        viewFactoryRegistered = false
        channel?.setMethodCallHandler(null)
        channel = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        // An activity that is not a LifecycleOwner leaves lifecycleOwner null, so the factory is
        // never registered for it.
        if (activity is LifecycleOwner) {
            lifecycleOwner = activity as LifecycleOwner
        }
        // If the Activity is ready but we haven't registered the factory yet, register it now
        if (activity != null && lifecycleOwner != null && !viewFactoryRegistered) {
            // This depends on onAttachedToEngine having already stored pluginBinding and
            // binaryMessenger.
            pluginBinding!!.platformViewRegistry.registerViewFactory(
                "gopay_webkit",
                WebkitPlatformViewFactory(binaryMessenger, activity, lifecycleOwner, this)
            )
            viewFactoryRegistered = true
        }
    }

    override fun onDetachedFromActivity() {
        activity = null
        lifecycleOwner = null
        // Note: viewFactoryRegistered and the controllers are not reset here.
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // A config-change reattach goes through the same path, but the registration flag stops a
        // second factory registration.
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }
}
