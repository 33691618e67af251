/*
 * Bridges file-creation events to Dart. A Watch call starts observers over every WatchedDirectory.
 * Each observer passes created entries to sendScreenshot, which reports image files on the channel
 * from the main thread. isStopped is state shared with the observers, which check it before
 * acting; Stop sets it and halts the observer currently held.
 */
package unnamed

import android.os.Build
import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File

/**
 * [ScreenshotPlugin] watches a set of directories for new files.
 * If a new image has been detected a screenshot event is sent to Dart over a [MethodChannel].
 */
class ScreenshotPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Stop calls stopWatching on whichever observer this field holds at that moment.
     */
    private var observer: FileObserver? = null
    private var channel: MethodChannel? = null
    /**
     * Observers read this flag through the companion. Watch sets it to false and Stop sets it to
     * true.
     */
    private var isStopped: Boolean = false

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Registering this plugin as the handler is what routes Watch and Stop calls into
        // onMethodCall.
        channel = MethodChannel(binding.binaryMessenger, PluginConstants.ChannelName.value).apply {
            setMethodCallHandler(this@ScreenshotPlugin)
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            PluginConstants.Watch.value -> {
                isStopped = false
                // FileObserver events arrive on a background thread, so channel invocations are
                // posted through this main-looper handler.
                val handler = Handler(Looper.getMainLooper())
                /**
                 * From API level 29 a [FileObserver] accepts a list of files, so a single
                 * [DirectoryObserver] watches all directories.
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // files and paths are filled in the same order. The observer prefixes each
                    // event name with every watched path.
                    val files = arrayListOf<File>()
                    val paths = arrayListOf<String>()
                    WatchedDirectory.values().forEach {
                        files.add(File(it.path))
                        paths.add(it.path)
                    }
                    observer = DirectoryObserver(files, this, paths, handler)
                    observer?.startWatching()
                    // Returning here skips the per-directory observers below.
                    return
                }

                /**
                 * Below API level 29, a [SingleFileObserver] is attached to every directory.
                 */
                WatchedDirectory.values().forEach {
                    // Each iteration replaces observer, so after the loop it refers to the last
                    // directory's observer.
                    observer = SingleFileObserver(this, it, handler, it.path)
                    observer?.startWatching()
                }
            }
            PluginConstants.Stop.value -> {
                // The flag is set before stopWatching, so an event already being handled on an
                // observer thread is dropped by its isStopped check.
                isStopped = true
                observer?.stopWatching()
            }
            else -> {
                // Any method name other than Watch or Stop is answered with notImplemented.
                result.notImplemented()
            }
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel!!.setMethodCallHandler(null)
    }

    companion object {
        @JvmStatic
        fun isStopped(plugin: ScreenshotPlugin): Boolean {
            // This companion accessor lets the observer classes read the private flag.
            return plugin.isStopped
        }

        @JvmStatic
        fun sendScreenshot(plugin: ScreenshotPlugin, path: String, handler: Handler) {
            // Entries that no longer exist when the event is handled are ignored.
            val file = File(path)
            if (!file.exists()) {
                return
            }

            // only image files are reported
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
            // The extension comes from the path string alone. For example, shot.png maps to
            // image/png and passes, while shot.txt maps to text/plain and returns. A name without
            // a known extension gives a null MIME type and is dropped.
            val mimeType = extension?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            if (mimeType == null || !mimeType.contains("image")) {
                return
            }
            // The file path is sent as the argument of the Screenshot method, on the main thread.
            handler.post {
                plugin.channel!!.invokeMethod(PluginConstants.Screenshot.value, file.path)
            }
        }
    }
}
