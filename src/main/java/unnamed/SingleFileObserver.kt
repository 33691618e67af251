package unnamed

import android.os.FileObserver
import android.os.Handler

/**
 * [SingleFileObserver] is a custom [FileObserver] that listens to new files
 * added in a single directory.
 *
 * [SingleFileObserver] is used for Android devices below API level 29.
 */
class SingleFileObserver(private val plugin: ScreenshotPlugin,
                         private val entry: WatchedDirectory,
                         private val handler: Handler,
                         path: String
) : FileObserver(path) {
    /**
     * p is the name relative to the watched directory, or null.
     */
    override fun onEvent(event: Int, p: String?) {
        if (ScreenshotPlugin.isStopped(plugin)) {
            return
        }
        // Detect new added file.
        if (event == CREATE) {
            // The directory path is joined directly to the name, so it must end with a separator
            // for a valid full path.
            ScreenshotPlugin.sendScreenshot(plugin, entry.path + p, handler)
        }
    }
}
