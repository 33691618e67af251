/*
 * Connects a Flutter method channel to the Play feature-delivery split install API. Dart calls can
 * check whether a module is installed, load it, schedule its removal or schedule its download.
 * Loading a module reuses an installed copy, joins an active install session for it, or starts a
 * new session. Session updates flow through handleSessionState, which pushes onDownloadProgress
 * events back over the same channel. On a final state it answers every Dart result queued for that
 * session through completeSession. Queued results, listeners and session ids live in maps keyed by
 * session id or module name. Stage timestamps and the download percentage are single fields shared
 * by all sessions. After install, the module's entry class is created by reflection, and a
 * FlutterPlugin instance is added to the engine.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import dalvik.system.DexClassLoader
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import java.io.File

/** DynamicModulePlugin - downloads, installs and loads dynamic feature modules for the Flutter side */
class DynamicModulePlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    
    /**
     * Set in onAttachedToEngine and used in both directions: it receives Dart calls and carries
     * the onDownloadProgress events sent by sendProgress.
     */
    private lateinit var channel: MethodChannel
    /**
     * Engine that gets every FlutterPlugin instance created by the three load methods below.
     */
    private lateinit var flutterEngine: FlutterEngine
    /**
     * Current activity, or null while detached. The confirmation dialog and the DexClassLoader
     * path both need it and give up when it is null.
     */
    private var activity: Activity? = null
    /**
     * Kept so the activity result listener is removed from the same binding it was added to.
     */
    private var activityBinding: ActivityPluginBinding? = null
    private lateinit var appContext: Context
    /**
     * Stays null if creation threw. Each method call checks it and answers with a failure map or
     * false instead of calling into it.
     */
    private var splitInstallManager: SplitInstallManager? = null
    // Track state listeners per install session
    private val sessionListeners = mutableMapOf<Int, SplitInstallStateUpdatedListener>()
    
    // Track multiple pending results for same module
    private val sessionResults = mutableMapOf<Int, MutableList<MethodChannel.Result>>()
    /**
     * Results queued under a module name while startInstall has not yet returned a session id. On
     * success they move to sessionResults; on failure they are answered at once.
     */
    private val moduleResults = mutableMapOf<String, MutableList<MethodChannel.Result>>()
    
    /**
     * Written when a session is joined or started, and removed in completeSession.
     */
    private val moduleSessionIds = mutableMapOf<String, Int>()
    /**
     * Module whose confirmation dialog was last started. It keeps repeated
     * REQUIRES_USER_CONFIRMATION updates from reopening the dialog, and activityResultListener
     * clears it.
     */
    private var confirmingModule: String? = null
    
    /**
     * Stage timestamps in epoch milliseconds, where 0 means the stage was not reached. Being
     * single fields, they hold whichever session reported last. describeStage reads them to name
     * the stage a failure stopped in.
     */
    private var downloadStartedAt: Long = 0L
    private var pendingStartedAt: Long = 0L
    private var downloadedAt: Long = 0L
    private var installingAt: Long = 0L
    private var installedAt: Long = 0L
    /**
     * Last computed percentage. While it is 0, DOWNLOADING updates keep restamping the download
     * start times.
     */
    private var downloadPercent: Int = 0
    private var downloadProgressAt: Long = 0L
    /**
     * Stays -1 until a DOWNLOADING update supplies the total size. resetTimes leaves this value
     * and downloadPercent unchanged.
     */
    private var totalDownloadBytes: Long = -1L

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        flutterEngine = binding.flutterEngine
        appContext = binding.applicationContext
        
        channel = MethodChannel(binding.binaryMessenger, "gopay.dynamic_feature_module/channel")
        channel.setMethodCallHandler(this)
        
        // Initialize SplitInstallManager with error handling
        try {
            // A creation failure is only logged, so later calls see a null manager and report it
            // as unavailable.
            splitInstallManager = SplitInstallManagerFactory.create(appContext)
        } catch (e: Exception) {
            println("DynamicModule: SplitInstallManager not available: $e")
        }
        
    }

    /**
     * Most failures come back as maps with success false rather than as channel errors. Unknown
     * method names get notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "initialize" -> {
              // autoConfirm lives in the companion object, so the flag is shared process-wide. A
              // missing argument turns it off.
              val enabled = call.argument<Boolean>("enabled") ?: false
              autoConfirm = enabled
              result.success(mapOf("success" to true))
            }
            /**
             * Cek status module terinstall
             * -> native: splitInstallManager.getInstalledModules().contains(name)
             */
            "checkInstalledModule" -> {
                val moduleName = call.argument<String>("moduleName")
                // With no manager or no name the answer is false, the same as "not installed".
                val manager = splitInstallManager ?: return result.success(false)
                val name = moduleName ?: return result.success(false)
                val installed = manager.installedModules.contains(name)
              result.success(installed)
            }
            
            "loadModule" -> {
                val moduleName = call.argument<String>("moduleName")
                val className = call.argument<String>("className")
                // When Dart omits moduleType, the call defaults to FLUTTER_PLUGIN.
                val moduleTypeRaw = call.argument<String>("moduleType") ?: "FLUTTER_PLUGIN"
                
                if (splitInstallManager == null) {
                    result.success(mapOf(
                        "success" to false,
                        "errorMessage" to "METHOD_LOAD_MODULE: SplitInstallManager not available"
                    ))
                    return
                }
                
                if (moduleName == null || className == null) {
                    result.success(mapOf(
                        "success" to false,
                        "errorMessage" to "METHOD_LOAD_MODULE: Invalid arguments"
                    ))
                    return
                }
                // valueOf throws for a name that is not a ModuleType constant, and that exception
                // is not caught in this branch.
                val moduleType = ModuleType.valueOf(moduleTypeRaw)

                // Prevent invoking installer if already installed
                splitInstallManager?.let { manager ->
                    if (manager.installedModules?.contains(moduleName) == true) {
                        // Already installed, just load it and return success
                        loadModuleWith(moduleName, className, moduleType)
                    // The answer is sent whatever loadModuleWith returns.
                    result.success(mapOf("success" to true, "downloadPercentage" to 100))
                    return
                }
                }

                // Avoid duplicate sessions; attach to existing session if present
                val manager = splitInstallManager ?: return result.success(
                    mapOf(
                        "success" to false,
                        "errorMessage" to "SplitInstallManager not available"
                    )
                )
                // sessionStates answers asynchronously. Its success callback joins an in-flight
                // session for this module if one has a non-final status; if there is none, or the
                // query fails, it starts a new install.
                val stateTask = manager.sessionStates
                stateTask.addOnSuccessListener { states ->
                    val active = states.firstOrNull { st ->
                        st.moduleNames().contains(moduleName) && st.status() in listOf(
                            SplitInstallSessionStatus.PENDING,
                            SplitInstallSessionStatus.DOWNLOADING,
                            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION,
                            SplitInstallSessionStatus.DOWNLOADED,
                            SplitInstallSessionStatus.INSTALLING,
                            SplitInstallSessionStatus.CANCELING
                        )
                    }
                    if (active != null) {
                        // The manager is read again because this callback runs later than the
                        // checks above.
                        val currentManager = splitInstallManager ?: return@addOnSuccessListener result.success(
                            mapOf(
                                "success" to false,
                                "errorMessage" to "SplitInstallManager not available"
                            )
                        )
                        val sessionId = active.sessionId()
                        // The result is queued under the existing session, so several loadModule
                        // calls for one module are all answered when that session finishes.
                        moduleSessionIds[moduleName] = sessionId
                        val resultsList = sessionResults.getOrPut(sessionId) { mutableListOf() }
                        resultsList.add(result)
                        // Only one listener is registered per session id, so repeated joins do not
                        // stack listeners that would each handle every update.
                        if (!sessionListeners.containsKey(sessionId)) {
                            val listener = SplitInstallStateUpdatedListener { st ->
                                handleSessionState(st, moduleName, className, moduleType)
                            }
                            sessionListeners[sessionId] = listener
                            currentManager.registerListener(listener)
                        }
                        // Feeding the current state in at once gives the caller an immediate
                        // progress event. A session already awaiting confirmation also reaches the
                        // dialog logic without waiting for another update.
                        handleSessionState(active, moduleName, className, moduleType)
                    } else {
                        // No active session, start a new install
                        startModuleInstall(moduleName, className, moduleType, result)
                    }
                }.addOnFailureListener {
                    // A failed state query falls back to a fresh install, the same as finding no
                    // active session.
                    startModuleInstall(moduleName, className, moduleType, result)
                }
            }

            "unloadModule" -> {
                val moduleName = call.argument<String>("moduleName")
                
                if (splitInstallManager == null) {
                    result.success(mapOf(
                        "success" to false,
                        "errorMessage" to "METHOD_UNLOAD_MODULE: SplitInstallManager not available"
                    ))
                    return
                }
                
                if (moduleName == null) {
                    result.success(mapOf(
                        "success" to false,
                        "errorMessage" to "METHOD_UNLOAD_MODULE: Invalid arguments"
                    ))
                    return
                }

                println("DynamicModule: Attempting to unload module: $moduleName")

                // The call succeeds once deferredUninstall accepts the request, not when the
                // module has actually been removed.
                val moduleNames = listOf(moduleName)
                splitInstallManager?.let { manager ->
                    manager.deferredUninstall(moduleNames).addOnSuccessListener {
                        println("DynamicModule: Module $moduleName marked for unloading")
                        result.success(mapOf("success" to true))
                    }.addOnFailureListener { e ->
                        println("DynamicModule: Failed to unload module $moduleName: $e")
                        result.success(mapOf(
                            "success" to false,
                            "errorMessage" to "Failed to unload module: ${e.message}"
                        ))
                    }
                }
            }

            "deferDownloadModule" -> {
                val moduleName = call.argument<String>("moduleName")
                
                if (splitInstallManager == null) {
                    result.success(mapOf(
                        "success" to false,
                        "errorMessage" to "METHOD_DEFER_DOWNLOAD_MODULE: SplitInstallManager not available"
                    ))
                    return
                }
                
                if (moduleName == null) {
                    result.success(mapOf(
                        "success" to false,
                        "errorMessage" to "METHOD_DEFER_DOWNLOAD_MODULE: Invalid arguments"
                    ))
                    return
                }

                println("DynamicModule: Starting deferred download for: $moduleName")

                // No listener is registered and nothing is loaded here, so this path produces no
                // progress events and no class loading.
                val moduleNames = listOf(moduleName)
                splitInstallManager?.let { manager ->
                    manager.deferredInstall(moduleNames)
                        .addOnSuccessListener {
                            println("DynamicModule: Started deferred download session: $moduleName")
                            result.success(mapOf("success" to true))
                        }
                        .addOnFailureListener { e ->
                            println("DynamicModule: Failed to start deferred download: $e")
                            result.success(mapOf(
                                "success" to false,
                                "errorMessage" to "Failed to deferred download module: ${e.message}"
                            ))
                        }
                }

            }

            else -> result.notImplemented()
        }
    }

    /**
     * Starts one install session and queues result until it ends. The result waits in
     * moduleResults under the module name because the session id exists only after startInstall
     * succeeds.
     */
    private fun startModuleInstall(moduleName: String, className: String, moduleType: ModuleType, result: MethodChannel.Result) {
        val manager = splitInstallManager ?: return result.success(
            mapOf(
                "success" to false,
                "errorMessage" to "SplitInstallManager not available"
            )
        )
        // If auto-confirm is not enabled, treat as already installed path
        if (!autoConfirm) {
            // In this path no download runs, so the reported 100 percent and size 0 are fixed
            // values rather than measurements.
            loadModuleWith(moduleName, className, moduleType)
            result.success(mapOf(
                "success" to true,
                "downloadPercentage" to 100,
                "totalDownloadSize" to 0
            ))
            return
        }
        // Store result for this specific call
        moduleResults.getOrPut(moduleName) { mutableListOf() }.add(result)
        
        val request = SplitInstallRequest.newBuilder()
            .addModule(moduleName)
            .build()

        // The listener is registered before startInstall so the first updates of the new session
        // are not missed. Every update it receives is handled with this call's module name and
        // class.
        val listener = SplitInstallStateUpdatedListener { state ->
            handleSessionState(state, moduleName, className, moduleType)
        }
        manager.registerListener(listener)
        manager.startInstall(request).addOnSuccessListener { sessionId ->
                // Move the pending results of this module over to its session
                moduleResults[moduleName]?.let { pending ->
                    moduleResults.remove(moduleName)
                    // The whole pending list moves, so every result queued under this module name
                    // becomes tied to the new session id.
                    sessionResults[sessionId] = pending
                }
                moduleSessionIds[moduleName] = sessionId
                sessionListeners[sessionId] = listener
                println("DynamicModule: Started install session: $sessionId")
                // The "started" event always carries progress 0, before any DOWNLOADING update has
                // arrived.
                sendProgress(moduleName, "started", 0, "Download started...")
            }
            .addOnFailureListener { e ->
                // Resolve all pending requests for this module
                moduleResults[moduleName]?.forEach { requestResult ->
                    requestResult.success(
                        mapOf(
                            "success" to false,
                            "downloadPercentage" to downloadPercent,
                            "errorTitle" to ((e as? SplitInstallException)?.let { errorTitle(it.errorCode) } ?: "UNKNOWN_ERROR"),
                            "errorMessage" to e.toString()
                        )
                    )
                }
                moduleResults.remove(moduleName)
                val exception = e as? SplitInstallException
                // If the exception is not a SplitInstallException, errorTitle(null) falls through
                // to UNKNOWN_ERROR.
                sendProgress(moduleName, "Failed", 0, errorTitle(exception?.errorCode))
                // Unregistered here because on failure the listener was never stored in
                // sessionListeners, so completeSession could not find it.
                manager.unregisterListener(listener)
            }
    }

    /**
     * Turns one session update into a progress event and records stage timestamps. For INSTALLED,
     * FAILED, CANCELED, or a confirmation that cannot be shown, it also gives the final answer to
     * the session's queued results through completeSession.
     */
    private fun handleSessionState(
        state: SplitInstallSessionState,
        moduleName: String,
        className: String,
        moduleType: ModuleType
    ) {
        when (state.status()) {
            SplitInstallSessionStatus.PENDING -> {
                // Overwritten on every PENDING update, so it holds the latest one.
                pendingStartedAt = System.currentTimeMillis()
                sendProgress(moduleName, "pending", 0, "Download pending...")
            }
            SplitInstallSessionStatus.DOWNLOADING -> {
                // While no bytes have counted, each update restamps both start times. For example,
                // updates of 0 of 2000 bytes restamp, but after 500 of 2000 sets 25 percent the
                // times stay fixed.
                if (downloadPercent == 0) {
                    downloadStartedAt = System.currentTimeMillis()
                    downloadProgressAt = System.currentTimeMillis()
                }
                totalDownloadBytes = state.totalBytesToDownload()
                // A total of 0 or less keeps the previous percentage and avoids dividing by zero.
                if (state.totalBytesToDownload() > 0) {
                    // Multiplying before dividing keeps integer precision: 1500 of 4000 bytes
                    // gives 150000 / 4000 = 37.
                    downloadPercent = (state.bytesDownloaded() * 100 / state.totalBytesToDownload()).toInt()
                }
                sendProgress(moduleName, "downloading", downloadPercent, "Downloaded ${downloadPercent}%")
            }
            SplitInstallSessionStatus.DOWNLOADED -> {
                downloadedAt = System.currentTimeMillis()
                // Stage completed: reflect 100% download before moving to installing
                sendProgress(moduleName, "downloaded", 100, "Download completed, installing...")
            }
            SplitInstallSessionStatus.INSTALLING -> {
                // If DOWNLOADED was never reported, the first INSTALLING update stamps
                // downloadedAt instead.
                if (downloadedAt <= 0L) { downloadedAt = System.currentTimeMillis() }
                installingAt = System.currentTimeMillis()
                sendProgress(moduleName, "installing", 100, "Installing module...")
            }
            SplitInstallSessionStatus.INSTALLED -> {
                installedAt = System.currentTimeMillis()
                sendProgress(moduleName, "installed", 100, "Installation completed")
                // Initialize SplitCompat for this module and activity
                SplitCompat.install(appContext)
                // SplitCompat is applied to both the application context and the current activity
                // before loading, so the new split's code and resources can be reached from both.
                activity?.let { SplitCompat.installActivity(it) }
                
                // Its boolean is not used; the session is reported as successful either way.
                loadModuleWith(moduleName, className, moduleType)
                // With stamps PENDING 1000, first download 1800, DOWNLOADED 5000, INSTALLING 5200
                // and INSTALLED 6000, the durations are 800, 3200 and 800. A stage never stamped
                // counts as 0 in these differences.
                val pendingDuration = downloadStartedAt - pendingStartedAt
                val downloadDuration = downloadedAt - downloadProgressAt
                val installDuration = installedAt - installingAt
                val sessionId = state.sessionId()
                completeSession(sessionId, moduleName, mapOf(
                    "success" to true,
                    "downloadPercentage" to downloadPercent,
                    "totalDownloadSize" to totalDownloadBytes,
                    "pendingDuration" to pendingDuration,
                    "downloadDuration" to downloadDuration,
                    "installDuration" to installDuration
                ))
                // Cleared after answering, so the next session's stages start from 0.
                resetTimes()
            }
            SplitInstallSessionStatus.FAILED,
            SplitInstallSessionStatus.CANCELED -> {
                // FAILED and CANCELED share one answer. errorTitle here is the status number as
                // text and errorMessage is the error code as text, not the names from
                // errorTitle().
                val isFailed = state.status() == SplitInstallSessionStatus.FAILED
                sendProgress(moduleName, if (isFailed) "failed" else "canceled", 0, if (isFailed) "Failed to install" else "Download canceled")
                // Must run before resetTimes, since it reads the stage timestamps.
                val failureStage = describeStage()
                val failedAt = System.currentTimeMillis()
                // Measured from the last PENDING stamp. If PENDING was never seen, that stamp is 0
                // and the result is the current epoch time.
                val failureDuration = failedAt - pendingStartedAt
                val sessionId = state.sessionId()
                completeSession(sessionId, moduleName, mapOf(
                    "success" to false,
                    "totalDownloadSize" to totalDownloadBytes,
                    "downloadPercentage" to downloadPercent,
                    "errorTitle" to state.status().toString(),
                    "errorMessage" to state.errorCode().toString(),
                    "failureStage" to failureStage,
                    "failureDuration" to failureDuration
                ))
                resetTimes()
            }
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                if (confirmingModule == moduleName) {
                    // We already prompted for confirmation; wait for result without re-prompting
                    sendProgress(moduleName, "requires_user_confirmation", 0, "Awaiting user confirmation")
                } else {
                    // Start prompting only once.
                    confirmingModule = moduleName
                    // confirmingModule is already set at this point, so it stays set even when the
                    // session is answered as failed below.
                    val act = activity
                    if (act == null) {
                        sendProgress(moduleName, "failed", 0, "User confirmation required, but activity unavailable")
                        val sessionId = state.sessionId()
                        completeSession(sessionId, moduleName, mapOf(
                            "success" to false,
                            "downloadPercentage" to downloadPercent,
                            "errorTitle" to "REQUIRES_USER_CONFIRMATION",
                            "errorMessage" to "Activity unavailable for user confirmation"
                        ))
                        return
                    }
                    // The request code is the one activityResultListener checks. A null manager or
                    // a false return both take the failure branch.
                    val started = splitInstallManager?.startConfirmationDialogForResult(state, act, 9001)
                    if (started == true) {
                        sendProgress(moduleName, "requires_user_confirmation", 0, "Awaiting user confirmation")
                    } else {
                        sendProgress(moduleName, "failed", 0, "Failed to start user confirmation")
                        val sessionId = state.sessionId()
                        completeSession(sessionId, moduleName, mapOf(
                            "success" to false,
                            "downloadPercentage" to downloadPercent,
                            "errorTitle" to "REQUIRES_USER_CONFIRMATION",
                            "errorMessage" to "Failed to start user confirmation"
                        ))
                    }
                }
            }
            SplitInstallSessionStatus.CANCELING -> {
                println("DynamicModule: Module $moduleName Canceling")
                // No result is answered here; the queued results wait for the CANCELED or FAILED
                // update that follows.
                sendProgress(moduleName, "canceling", 0, "Canceling download...")
            }
            else -> {
                // Any other status is logged and reported as "unknown", with the status number in
                // the message.
                println("DynamicModule: Current status: ${state.status()}")
                sendProgress(moduleName, "unknown", 0, "Status: ${state.status()}")
            }
        }
    }

    /**
     * Clears only the stage timestamps, so describeStage and the duration maths of the next
     * session start from 0.
     */
    private fun resetTimes() {
        pendingStartedAt = 0
        downloadStartedAt = 0
        downloadProgressAt = 0
        downloadedAt = 0
        installingAt = 0
        installedAt = 0
    }

    /**
     * Answers every result queued for the session with the same payload, then forgets the session.
     * A Flutter result may be replied to only once, so removing the list keeps a repeated final
     * update from answering again.
     */
    private fun completeSession(
        sessionId: Int,
        moduleName: String,
        payload: Map<String, Any?>
    ) {
        sessionResults[sessionId]?.forEach { pending ->
            pending.success(payload)
        }
        sessionResults.remove(sessionId)
        // A module removed here may still have a registered listener, and that listener will then
        // handle later updates under the same name.
        moduleSessionIds.remove(moduleName)
        // A listener from startModuleInstall appears in sessionListeners only after startInstall
        // succeeded. A joined session's listener was stored when it was registered.
        sessionListeners[sessionId]?.let { listener ->
            splitInstallManager?.unregisterListener(listener)
            sessionListeners.remove(sessionId)
        }
    }

    /**
     * Any exception, including an uninitialized channel, is caught and logged, so a failed event
     * never interrupts state handling.
     */
    private fun sendProgress(moduleName: String, status: String, progress: Int, message: String) {
        // Send progress updates to Dart side via MethodChannel
        try {
            val progressData = mapOf(
                "moduleName" to moduleName,
                "status" to status,
                "progress" to progress,
                "message" to message,
                "timestamp" to System.currentTimeMillis()
            )
            
            channel.invokeMethod("onDownloadProgress", progressData)
        } catch (e: Exception) {
            println("DynamicModule: Failed to send progress update: ${e.message}")
        }
    }
    
    /**
     * Dispatches on module type and returns whether an instance was created; for plugins, also
     * whether it was added to the engine.
     */
    private fun loadModuleWith(moduleName: String, className: String, moduleType: ModuleType): Boolean {
        return when (moduleType) {
            ModuleType.FLUTTER_PLUGIN -> loadFlutterPlugin(moduleName, className)
            ModuleType.NATIVE_LIBRARY -> loadNativeLibrary(moduleName, className)
        }
    }
    
    /**
     * Tries three lookups in order: Class.forName with this class's loader, then the application
     * context's loader, then a DexClassLoader over the split APK. The first lookup that yields a
     * FlutterPlugin is added to the engine.
     */
    private fun loadFlutterPlugin(moduleName: String, className: String): Boolean {
        return try {
            println("DynamicModule: Attempting Method 1: Direct Class.forName for Flutter Plugin")
            var plugin: Any? = null
            try {
                val pluginClass = Class.forName(className)
                // Only ClassNotFoundException is caught around this call. Other reflection errors,
                // such as a missing no-argument constructor, jump to the outer catch and skip the
                // later methods.
                plugin = pluginClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                println("DynamicModule: Method 1 failed: ${e.message}")
            }

            // A class that loads but is not a FlutterPlugin falls through to the next lookup.
            if (plugin is FlutterPlugin) {
                flutterEngine.plugins.add(plugin)
                println("DynamicModule: ✅ SUCCESS: Flutter Plugin loaded via direct Class.forName")
                return true
            }

            // Attempt Method 2: Context ClassLoader
            println("DynamicModule: Attempting Method 2: Context ClassLoader for Flutter Plugin")
            var plugin2: Any? = null
            try {
                // The context's loader can see split classes once SplitCompat has been installed,
                // which handleSessionState does before loading.
                val classLoader = appContext.classLoader
                val pluginClass = classLoader.loadClass(className)
                plugin2 = pluginClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                println("DynamicModule: Method 2 failed: ${e.message}")
            }

            if (plugin2 is FlutterPlugin) {
                flutterEngine.plugins.add(plugin2)
                println("DynamicModule: ✅ SUCCESS: Flutter Plugin loaded via context classloader")
                return true
            }

            // Attempt Method 3: Dynamic Module APK
            loadFromDynamicModule(moduleName, className, isFlutterPlugin = true)
        } catch (e: Exception) {
            println("DynamicModule: ❌ Failed to load Flutter Plugin: ${e.message}")
            false
        }
    }
    
    /**
     * Creating an instance counts as success. The instance is discarded, and nothing is registered
     * with the engine.
     */
    private fun loadNativeLibrary(moduleName: String, className: String): Boolean {
        return try {
            println("DynamicModule: Loading native library: $className")
            
            // Try direct class loading
            try {
                val libraryClass = Class.forName(className)
                // A missing no-argument constructor or a failing constructor ends in the outer
                // catch, so the DexClassLoader fallback is skipped.
                libraryClass.getDeclaredConstructor().newInstance()
                println("DynamicModule: ✅ SUCCESS: Native library loaded via direct Class.forName")
                return true
            } catch (e: ClassNotFoundException) {
                println("DynamicModule: Direct loading failed, trying DexClassLoader...")
            }
            
            // Try DexClassLoader
            loadFromDynamicModule(moduleName, className, isFlutterPlugin = false)
            
        } catch (e: Exception) {
            println("DynamicModule: ❌ Failed to load native library: ${e.message}")
            false
        }
    }
    
    /**
     * Loads className straight from the module's APK with a new DexClassLoader. It returns true
     * only when an instance is created and, in plugin mode, is a FlutterPlugin.
     */
    private fun loadFromDynamicModule(moduleName: String, className: String, isFlutterPlugin: Boolean): Boolean {
        return try {
            println("DynamicModule: Loading from dynamic module: $moduleName")
            
            // applicationInfo, filesDir and codeCacheDir all come from the activity, so without
            // one nothing is attempted.
            val act = activity ?: return false
            
            // Find APK path
            val splitDirs = act.applicationInfo.splitSourceDirs
            // First takes an installed split path that contains the module name as a substring;
            // "pay" would also match a path containing "payments". Otherwise it walks
            // filesDir/splitcompat and takes the last file named exactly moduleName.apk in walk
            // order.
            val apkPath = splitDirs?.firstOrNull { it.contains(moduleName) }
                ?: File(act.filesDir, "splitcompat").walkTopDown()
                    .lastOrNull { it.name == "$moduleName.apk" }
                    ?.absolutePath
            
            if (apkPath == null) {
                println("DynamicModule: APK not found for module: $moduleName")
                return false
            }
            
            println("DynamicModule: Found APK at: $apkPath")
            
            // Create DexClassLoader
            val classLoader = DexClassLoader(
                apkPath,
                act.codeCacheDir.absolutePath,
                null,
                act.classLoader
            )
            
            // Load class
            val loadedClass = classLoader.loadClass(className)
            // Requires a no-argument constructor; any reflection failure ends in the catch below
            // and returns false.
            val instance = loadedClass.getDeclaredConstructor().newInstance()
            
            if (isFlutterPlugin && instance is FlutterPlugin) {
                flutterEngine.plugins.add(instance)
                println("DynamicModule: ✅ Flutter Plugin registered successfully!")
            } else if (!isFlutterPlugin) {
                println("DynamicModule: ✅ Native library loaded successfully!")
            } else {
                println("DynamicModule: ❌ Class is not a FlutterPlugin")
                return false
            }
            
            true
        } catch (e: Exception) {
            println("DynamicModule: ❌ Failed to load from dynamic module: ${e.message}")
            false
        }
    }

    /**
     * Only the call handler is cleared. Registered session listeners and queued results stay in
     * place.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    /**
     * The listener is added on each attach and removed on each detach, so one binding holds at
     * most one registration.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        activityBinding = binding
        // Register ActivityResultListener to handle user confirmation response
        binding.addActivityResultListener(activityResultListener)
    }

    /**
     * The activity goes away during a configuration change and comes back through
     * onReattachedToActivityForConfigChanges.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activityBinding?.removeActivityResultListener(activityResultListener)
        activityBinding = null
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
        activityBinding = binding
        binding.addActivityResultListener(activityResultListener)
    }

    override fun onDetachedFromActivity() {
        activityBinding?.removeActivityResultListener(activityResultListener)
        activityBinding = null
        activity = null
    }

    /**
     * Claims only the request code used for the confirmation dialog; returning true marks that
     * result as handled. A denial sends a "canceled" event only, and the queued results wait for
     * the session's own final update. confirmingModule is cleared on any outcome, so a later
     * confirmation request prompts again.
     */
    private val activityResultListener: PluginRegistry.ActivityResultListener =
        object : PluginRegistry.ActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                if (requestCode != 9001) return false
                val module = confirmingModule
                if (resultCode != Activity.RESULT_OK) {
                    // User denied -> report it as canceled
                    module?.let { sendProgress(it, "canceled", 0, "User denied confirmation") }
                }
                confirmingModule = null
                return true
            }
        }

    // Stage at which a session stopped, inferred from the recorded timestamps
    private fun describeStage(): String {
        // Checks run from the earliest stage: a set downloadStartedAt with downloadedAt still 0
        // gives "Downloading". A set installedAt gives "Unknown".
        return when {
            downloadStartedAt <= 0L -> "Pending"
            downloadedAt <= 0L -> "Downloading"
            installedAt <= 0L -> "Installing"
            else -> "Unknown"
        }
    }

    companion object {
        /**
         * Process-wide flag set by "initialize". When false, startModuleInstall skips the download
         * and loads directly.
         */
        private var autoConfirm: Boolean = false

        /**
         * Maps a split install error code to its constant name. Null or any unlisted code gives
         * UNKNOWN_ERROR.
         */
        private fun errorTitle(code: Int?): String {
            return when (code) {
                0 -> "NO_ERROR"
                -1 -> "ACTIVE_SESSIONS_LIMIT_EXCEEDED"
                -2 -> "MODULE_UNAVAILABLE"
                -3 -> "INVALID_REQUEST"
                -4 -> "SESSION_NOT_FOUND"
                -5 -> "API_NOT_AVAILABLE"
                -6 -> "NETWORK_ERROR"
                -7 -> "ACCESS_DENIED"
                -8 -> "INCOMPATIBLE_WITH_EXISTING_SESSION"
                -10 -> "INSUFFICIENT_STORAGE"
                -11 -> "SPLITCOMPAT_VERIFICATION_ERROR"
                -12 -> "SPLITCOMPAT_EMULATION_ERROR"
                -13 -> "SPLITCOMPAT_COPY_ERROR"
                -14 -> "PLAY_STORE_NOT_FOUND"
                -100 -> "INTERNAL_ERROR"
                else -> "UNKNOWN_ERROR"
            }
        }
    }
}
