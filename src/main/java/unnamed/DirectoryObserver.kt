package unnamed

import android.os.FileObserver
import android.os.Handler
import java.io.File

/**
 * [DirectoryObserver] is a custom [FileObserver] that listens to new files
 * added in a list of directories.
 *
 * [DirectoryObserver] is used for Android devices from API level 29.
 */
class DirectoryObserver(values: List<File>,
                        private val plugin: ScreenshotPlugin,
                        private val paths: List<String>,
                        private val handler: Handler
) : FileObserver(values) {
    /**
     * With several directories, p does not say which one produced the event.
     */
    override fun onEvent(event: Int, p: String?) {
        if (ScreenshotPlugin.isStopped(plugin)) {
            return
        }

        // Detect new added file.
        if (event == CREATE) {
            // Builds a candidate path in every directory. The existence check in sendScreenshot
            // drops those where the file is absent.
            paths.forEach {
                ScreenshotPlugin.sendScreenshot(plugin, it + p, handler)
            }
        }
    }
}
