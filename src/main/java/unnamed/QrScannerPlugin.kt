/*
 * Connects a native QR scanner to Flutter through a platform view factory plus method and event
 * channels. The factory's config callback records the engine choice and ScannerConfig, and it may
 * open the custom action channel. Both the factory and the utils handler start scans through
 * showScanner, which hands off to the ScanSessionManager built in onAttachedToActivity. Results
 * and errors come back through that manager's listener and are posted to the main thread as
 * onRecognizeQR and onScannerError on the plugin_qr_scanner channel, and each recognized code also
 * plays a tone. Activity references go to the handlers on attach and are cleared on detach, which
 * also releases the tone generator.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference

class QrScannerPlugin : FlutterPlugin, ActivityAware {
    /**
     * Set in onAttachedToEngine, and the listener's posted calls depend on it. Reading it before
     * engine attach throws UninitializedPropertyAccessException.
     */
    lateinit var channel: MethodChannel
    private var utilsHandler: UtilsMethodHandler? = null
    private var customActionHandler: QrCodeActionHandler? = null

    /**
     * Overwritten by every ScannerConfig that the view factory delivers. showScanner falls back to
     * Standard while it is still null.
     */
    private var engineState: EngineState? = null
    /**
     * Last ScannerConfig from the view factory. Each result reads observeQrAction from it, and
     * onAttachedToActivity reads detectLabelGlobally, which defaults to false if no config has
     * arrived yet.
     */
    private var permissionState: ScannerConfig? = null
    private var activity: Activity? = null

    // Error handling
    private var errorChannel: MethodChannel? = null

    // Tone generator for scan sound
    private var toneGenerator: ToneGenerator? = null
    /**
     * Tone id passed to startTone for every recognized code.
     */
    private val toneType = 90

    /**
     * Built on each activity attach. Until then showScanner does nothing.
     */
    private var serialExecutor: ScanSessionManager? =
        null
    /**
     * Lets channel calls run on the main thread, whichever thread the listener or reportError is
     * called on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The view type string must match the one the Dart side uses to create the platform view.
        binding.platformViewRegistry.registerViewFactory(
            "com.go-jek.gopay/qrview",
            QrViewFactory(
                binding.binaryMessenger,
                { stateCb: ScannerConfig ->
                    engineState = if (stateCb.enhancedEngine == true) {
                        // enhancedEngine must be exactly true; both false and null select
                        // Standard.
                        EngineState.Enhanced(enabled = true)
                    } else {
                        EngineState.Standard()
                    }
                    permissionState = stateCb

                    // Register the custom action handler once QR actions are observed
                    if (stateCb.observeQrAction == true && customActionHandler == null) {
                        val action = QrCodeActionHandler()
                        val actionChannel = MethodChannel(binding.binaryMessenger, "plugin_qr_scanner/qr_custom_action")
                        actionChannel.setMethodCallHandler(action)
                        action.channel = actionChannel
                        customActionHandler = action
                        // Gets the current activity, which is null if none is attached yet;
                        // onAttachedToActivity fills it in later. Because of the null check above,
                        // the channel is set up at most once until onDetachedFromEngine clears
                        // customActionHandler.
                        action.activity = activity
                    }
                },
                { lifecycleOwnerProvider, container -> showScanner(lifecycleOwnerProvider, container, true) }
            )
        )
        val permissionStreamHandler = PermissionStatusStreamHandler()
        EventChannel(
            binding.binaryMessenger,
            "permission_status_stream"
        ).setStreamHandler(permissionStreamHandler)

        // utils channel
        val permissionChecker = CameraPermissionChecker { hasPermission ->
            val eventArgs = mapOf(
                Pair("component", "CAMERA"),
                Pair("permissionState", hasPermission)
            )
            // Each permission check result is sent as a map such as component CAMERA,
            // permissionState true. Nothing is sent while eventSink is null.
            permissionStreamHandler.eventSink?.success(eventArgs)
        }
        // The view factory starts scans with disableQrAction true, but this path passes false.
        val utils = UtilsMethodHandler(
            permissionChecker,
            { lifecycleOwnerProvider, container -> showScanner(lifecycleOwnerProvider, container, false) }
        )
        val utilsChannel = MethodChannel(binding.binaryMessenger, "plugin_qr_scanner/utils")
        utilsChannel.setMethodCallHandler(utils)
        utils.utilsChannel = utilsChannel
        // This object and channel share the name plugin_qr_scanner, so both reach the same Dart
        // channel.
        utils.scannerChannel = MethodChannel(binding.binaryMessenger, "plugin_qr_scanner")
        utilsHandler = utils

        channel = MethodChannel(binding.binaryMessenger, "plugin_qr_scanner")
        // reportError does nothing until this is set.
        errorChannel = MethodChannel(binding.binaryMessenger, "plugin_qr_scanner/error_logging")
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        utilsHandler?.activity = binding.activity
        customActionHandler?.activity = binding.activity
        activity = binding.activity

        // detectionConfig is fixed when the manager is built, so a config that arrives later only
        // takes effect after the next attach.
        val isDetectLabelGloballyCb: Boolean = permissionState?.detectLabelGlobally ?: false
        val detectionConfig = DetectionConfig(isDetectLabelGloballyCb)
        val resultListener = object : ScanResultListener {
            override fun onResult(result: QrScanResult) {
                // Send result to Flutter
                val qrCode = result.barcodes.firstOrNull()
                if (qrCode != null) {

                    // BARCODE ARGUMENTS ----------------
                    val pairs = arrayOf<Pair<String, Any?>>(
                        Pair(
                            "code",
                            qrCode.rawValue
                        ),
                        Pair("type", qrCode.format.name),
                        Pair(
                            "bounds",
                            mapOf(
                                Pair(
                                    "left",
                                    qrCode.boundingBox?.left
                                ),
                                Pair(
                                    "right",
                                    qrCode.boundingBox?.right
                                ),
                                Pair(
                                    "top",
                                    qrCode.boundingBox?.top
                                ),
                                Pair(
                                    "bottom",
                                    qrCode.boundingBox?.bottom
                                )
                            )
                        )
                    )
                    // The LinkedHashMap keeps the keys in the order code, type, bounds, then any
                    // action keys. Each bounds value is null when boundingBox is null.
                    val qrBarcodeArgs = LinkedHashMap<String, Any?>(4)
                    qrBarcodeArgs.putAll(pairs)

                    // check if caller is observing action
                    if (permissionState?.observeQrAction == true) {
                        // convert platformActionMetaData to JSON string
                        val platformActionMetaDataJson =
                            Gson().toJson(qrCode.actionMetadata)

                        // also capture the action type of the qr code
                        val qrActionType = qrCode.actionMetadata?.type?.name

                        // This is null when actionMetadata or its type is null. In that case Gson
                        // serializes the missing metadata as the text "null".
                        qrBarcodeArgs["qrActionType"] = qrActionType
                        qrBarcodeArgs["platformMetadata"] = platformActionMetaDataJson
                    }
                    // The call is posted so that invokeMethod runs on the main looper.
                    mainHandler.post {
                        channel.invokeMethod(
                            "onRecognizeQR",
                            qrBarcodeArgs.toMap()
                        )
                    }

                    // Play system sound associated with QR scan
                    playSysSound(this@QrScannerPlugin)
                }
            }

            override fun onError(error: ScannerError) {
                // exceptionLevel is sent as its toString text, while source is sent as the enum
                // name.
                val errorArgs = mapOf(
                    Pair("source", error.source.name),
                    Pair("errorMessage", error.message),
                    Pair("errorCode", error.code),
                    Pair("exceptionLevel", error.level.toString())
                )
                mainHandler.post {
                    channel.invokeMethod("onScannerError", errorArgs)
                }
            }

            override fun onFinished() {}
        }
        // A new manager is built on every attach, including reattaches after a config change.
        this.serialExecutor =
            ScanSessionManager(resultListener, detectionConfig)

    }

    /**
     * This also runs on config-change detaches. The tone generator is rebuilt on the next beep.
     */
    override fun onDetachedFromActivity() {
        activity = null
        utilsHandler?.activity = null
        customActionHandler?.activity = null

        releaseTone()
    }

    /**
     * Unhooks the utils and custom-action channels so Dart calls stop reaching these handlers.
     * customActionHandler is nulled so that a later config with observeQrAction can build a fresh
     * action channel.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val utils = utilsHandler
        if (utils != null) {
            utils.utilsChannel?.setMethodCallHandler(null)
            utils.utilsChannel = null
            utils.scannerChannel = null
        }
        utilsHandler = null

        val actionHandler = customActionHandler
        if (actionHandler != null) {
            actionHandler.channel?.setMethodCallHandler(null)
            actionHandler.channel = null
        }
        customActionHandler = null
    }


    /**
     * Runs the full attach path again, so the handlers get the new activity and a new
     * ScanSessionManager is built.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        onAttachedToActivity(binding)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    private fun releaseTone() {
        try {
            toneGenerator?.release()
        } catch (e: RuntimeException) {
            reportError("releaseToneGen", e)
        } finally {
            // The finally block clears the field even when release throws, so the next beep builds
            // a fresh generator.
            toneGenerator = null
        }
    }

    /**
     * Skips the report while errorChannel is unset. For example, source releaseToneGen with a null
     * message gives errorMessage "releaseToneGen: Unknown error", and stack frames are joined with
     * newlines.
     */
    private fun reportError(source: String, error: Exception) {
        if (errorChannel == null) return
        val errorArgs = mapOf(
            Pair("errorMessage", "$source: ${error.message ?: "Unknown error"}"),
            Pair("errorType", error.javaClass.simpleName),
            Pair("stackTrace", error.stackTrace.asList().joinToString("\n"))
        )
        mainHandler.post {
            // Any exception from invokeMethod is swallowed, so reporting an error cannot itself
            // throw.
            try {
                errorChannel?.invokeMethod("onPluginError", errorArgs)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Finds the host from the container context. A MutableContextWrapper's base Activity is used
     * as is. A non-Activity base or no wrapper falls back to container.context when that is an
     * Activity. Otherwise the base must be a ComponentActivity or LifecycleOwner, or the method
     * throws.
     */
    private fun showScanner(
        lifecycleOwnerProvider: ScannerViewDelegate,
        container: ViewGroup,
        disableQrAction: Boolean
    ) {
        // determine if the activity is a LifecycleOwner
        // if not, throw an error.
        var activity: Context? = (container.context as? MutableContextWrapper)?.baseContext
        if (activity !is Activity && container.context is Activity) {
            activity = container.context
        } else if (activity !is ComponentActivity && activity !is LifecycleOwner) {
            throw IllegalStateException("Activity is not a LifecycleOwner")
        }
        val lifecycleOwner = activity as LifecycleOwner

        // The call does nothing when no session manager exists yet, that is, before any activity
        // has attached.
        val executor = serialExecutor
        if (executor != null) {
            // Weak references keep the session from holding the activity and the container alive.
            val lifeCycleHost = WeakReference(lifecycleOwner)
            val scanViewHost = WeakReference(container)
            val engineState = this.engineState ?: EngineState.Standard()

            executor.start(
                lifeCycleHost,
                scanViewHost,
                disableQrAction,
                engineState,
                lifecycleOwnerProvider
            )
        }
    }

    companion object Tone {
        /**
         * Creates the generator on first use, on STREAM_SYSTEM at volume 100, the top of
         * ToneGenerator's scale. If anything fails, the error is reported and the generator
         * released, so the next recognized code tries again.
         */
        private fun playSysSound(plugin: QrScannerPlugin) {
            try {
                // Create ToneGenerator instance if necessary
                if (plugin.toneGenerator == null) {
                    plugin.toneGenerator =
                        ToneGenerator(AudioManager.STREAM_SYSTEM, 100 /* volume */)
                }
                plugin.toneGenerator?.startTone(plugin.toneType)
            } catch (e: Exception) {
                plugin.reportError("playSysSound", e)
                plugin.releaseTone()
            }
        }
    }

}
