/*
 * Receives images shared into the app through ACTION_SEND intents, copies each into a cache
 * subfolder on an IO coroutine, and streams the copy's absolute path to Dart over an event
 * channel. The intent that launched the activity is processed once, on the first activity
 * attachment. Later intents arrive through the new-intent listener added on every attach and
 * removed on every detach. A launch share that finishes before Dart subscribes is parked in
 * pendingSharedPath and flushed in onListen. Each copy first prunes cached files older than an
 * hour.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plugin that handles Android ACTION_SEND intents for images shared from other apps.
 * Uses EventChannel to stream shared image paths to Dart.
 */
class ShareReceiverPlugin : FlutterPlugin, ActivityAware {

    companion object {
        private const val EVENT_CHANNEL = "gopay.share_receiver/stream"
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes; a copy fails once its running byte total passes
         * this.
         */
        private const val MAX_SHARED_IMAGE_SIZE = 50 * 1024 * 1024 // 50 MB
        private val logger = AppLogger.tag("ShareReceiverPlugin")
    }

    private var eventChannel: EventChannel? = null
    private var sink: EventChannel.EventSink? = null
    /**
     * Holds at most one path. Only the launch-intent callback sets it, when no sink exists, and
     * onListen clears it after delivering it.
     */
    private var pendingSharedPath: String? = null
    private var appContext: Context? = null
    private var activityBinding: ActivityPluginBinding? = null
    /**
     * Keeps the launch intent from being processed again by this instance if onAttachedToActivity
     * runs a second time.
     */
    private var hasHandledInitialIntent = false

    // Scope for async image copy operations
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Kept in a field so the same object can be removed on detach. A path from a later intent is
     * sent only if Dart is listening, otherwise it is dropped. Returning false means this listener
     * does not claim the intent.
     */
    private val onNewIntent: (Intent) -> Boolean = { intent ->
        handleIntent(intent) { path -> sink?.success(path) }
        false
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        appContext = binding.applicationContext
        eventChannel = EventChannel(binding.binaryMessenger, EVENT_CHANNEL).apply {
            setStreamHandler(object : EventChannel.StreamHandler {
                override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                    sink = events
                    // Deliver any pending share that arrived before Dart was listening
                    if (pendingSharedPath != null) {
                        sink?.success(pendingSharedPath)
                        pendingSharedPath = null
                    }
                }
                // With the sink cleared, a finished launch share is parked and a finished later
                // share is dropped.
                override fun onCancel(arguments: Any?) {
                    sink = null
                }
            })
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Requires onAttachedToEngine to have run first. Cancelling the scope also cancels copies
        // still in flight.
        eventChannel!!.setStreamHandler(null)
        scope.cancel()
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activityBinding = binding
        binding.addOnNewIntentListener(onNewIntent)
        if (!hasHandledInitialIntent) {
            hasHandledInitialIntent = true
            handleIntent(binding.activity.intent) { path ->
                if (sink != null) {
                    sink?.success(path)
                } else {
                    pendingSharedPath = path
                }
            }
        }
    }

    override fun onDetachedFromActivity() {
        activityBinding?.removeOnNewIntentListener(onNewIntent)
        activityBinding = null
    }

    /**
     * Only the listener is re-added here; the launch intent is not processed again.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activityBinding = binding
        binding.addOnNewIntentListener(onNewIntent)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityBinding?.removeOnNewIntentListener(onNewIntent)
        activityBinding = null
    }

    /**
     * Processes an intent and copies shared image to app cache.
     * Delivers the resulting file path to [onPath].
     */
    private fun handleIntent(intent: Intent, onPath: (String) -> Unit) {
        if (intent.action != Intent.ACTION_SEND) return
        // A null type makes the ?. chain null, which is not true, so the intent is ignored.
        if (intent.type?.startsWith("image/") != true) return

        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_STREAM)
        } ?: run {
            logger.info("ACTION_SEND intent has no EXTRA_STREAM URI")
            return
        }

        // Copy the shared image asynchronously
        scope.launch {
            // Only IOException and SecurityException are caught, and both are logged; onPath runs
            // only when the copy succeeds.
            try {
                // Clean up old cached files before adding new one
                clearOldShareImages()

                val file = copyImageToCache(uri)
                withContext(Dispatchers.Main) {
                    onPath(file.absolutePath)
                }
            } catch (e: IOException) {
                logger.error(e, "I/O error copying shared image")
            } catch (e: SecurityException) {
                logger.error(e, "Permission denied reading shared image URI")
            }
        }
    }

    /**
     * Copies the image from [uri] to the app's cache directory.
     * Returns the destination [File].
     * @throws IOException if the image cannot be read or written
     */
    private fun copyImageToCache(uri: Uri): File {
        val context = appContext!!
        // The resolver's type is checked separately from the intent's declared type; a null type
        // fails with "Unsupported MIME type: null".
        val mimeType = context.contentResolver.getType(uri)
        if (mimeType == null || !mimeType.startsWith("image/")) {
            throw IOException("Unsupported MIME type: $mimeType")
        }
        // For example, image/png maps to "png"; a type with no mapping falls back to "jpg".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
        val destDir = File(context.cacheDir, "share_images").also { it.mkdirs() }
        val destFile = File(destDir, "share_${System.currentTimeMillis()}.$extension")

        try {
            // use closes both streams even when the size check throws; a null stream becomes an
            // IOException through the elvis.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(destFile).use { output ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    var totalBytes = 0L

                    // read returns -1 at end of stream, which ends the loop.
                    while (input.read(buffer).also { read = it } >= 0) {
                        totalBytes += read
                        // The check runs before the write. A stream of exactly 52,428,800 bytes
                        // passes, while one more byte aborts the copy.
                        if (totalBytes > MAX_SHARED_IMAGE_SIZE) {
                            throw IOException("Shared image exceeds the ${MAX_SHARED_IMAGE_SIZE / (1024 * 1024)}MB size limit")
                        }
                        output.write(buffer, 0, read)
                    }
                }
            } ?: throw IOException("Cannot open input stream for URI: $uri")
        } catch (e: Exception) {
            // Clean up failed copy
            destFile.delete()
            throw e
        }

        return destFile
    }

    /**
     * Removes shared images older than one hour from the cache.
     */
    private fun clearOldShareImages() {
        try {
            val shareImagesDir = File(appContext!!.cacheDir, "share_images")
            if (!shareImagesDir.exists()) return

            val now = System.currentTimeMillis()
            shareImagesDir.listFiles()?.forEach { file ->
                if (file.isFile && file.lastModified() < now - 3600000) { // 1 hour old
                    file.delete()
                }
            }
        } catch (e: Exception) {
            logger.error(e, "Share cache cleanup failed")
        }
    }
}
