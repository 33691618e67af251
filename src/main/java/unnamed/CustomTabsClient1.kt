package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Process-wide logger; lines are written in the order they reach the channel, and a line is
 * dropped whenever the folder is blank or null at call time.
 */
object CustomTabsClient1 {

    private lateinit var contextRef: WeakReference<Context>

    // Folder the log files go into; nothing is logged while it is blank
    private var logFolder: String? = ""

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Any uncaught failure in a logging coroutine ends up here; the replacement scope lets later
     * enqueue calls launch again, but the consumer loop started in init is not restarted.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        CustomTabsClient25.ICustomTabsCallbackStub()
        // Start over with a fresh scope so later log calls still run
        scope = CoroutineScope(Dispatchers.IO)
    }

    // (line, file path) pairs waiting to be written
    private val pendingLog = Channel<Pair<String, String>>(Channel.UNLIMITED, BufferOverflow.SUSPEND)

    init {
        // Log queue consumer — single coroutine serializes all file I/O.
        scope.launch(exceptionHandler) {
            // Only this loop writes files, so appends from many callers never interleave within
            // one file.
            for ((line, filePath) in pendingLog) {
                writeToFile(line, filePath)
            }
        }
    }

    @JvmStatic
    fun setLogFolder(folder: String) {
        logFolder = folder
    }

    @JvmStatic
    fun clearLogFolder() {
        logFolder = ""
    }

    @JvmStatic
    fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    /**
     * Log a message under the given tag into the current log folder.
     */
    @JvmStatic
    fun log(message: String, tag: String) {
        try {
            // Looks up the configured environment; failures are ignored
            (Toolbar3.valueOf.asBinder.get() as buildOpenInBrowserAction).valueOf.values
        } catch (e: Exception) {
        }
        // Read once into a local so a concurrent clearLogFolder cannot change the value between
        // the check and the enqueue.
        val folder = logFolder
        if (!folder.isNullOrBlank()) {
            enqueue(tag, message, folder)
        }
    }

    @JvmStatic
    fun logGoPayPlus(message: String) {
        CustomTabsClient25.ICustomTabsCallbackStub()
        val folder = logFolder
        if (!folder.isNullOrBlank()) {
            enqueue("GoPay Plus", message, folder)
        }
    }

    private fun enqueue(tag: String, message: String, folder: String) {
        // Building the path and sending happen off the caller's thread; lines from separate calls
        // may reach the channel in a different order than the calls were made.
        scope.launch(exceptionHandler) {
            val line = "$tag $message"
            // contextRef is lateinit, so calling log before setContext throws inside the
            // coroutine; a collected context yields null here.
            val context = contextRef.get()
            // The folder name is used twice: folder "cam" gives a path ending in "cam/cam.txt".
            val filePath = "${hasId.onTransact(context)}$folder/$folder.txt"
            pendingLog.send(Pair(line, filePath))
        }
    }

    // Appends one time-stamped line to the file, creating it if needed
    private fun writeToFile(
        message: String,
        filePath: String,
    ) {
        try {
            val fileToSet = File(filePath)
            fileToSet.parentFile?.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }

            if (!fileToSet.exists()){
                try {
                    fileToSet.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            try {
                // Opened in append mode so earlier lines survive; if append throws, close is
                // skipped and the writer stays open.
                val writer = BufferedWriter(FileWriter(fileToSet, true))
                // Time of day only, no date, so lines from different days in one file cannot be
                // told apart by stamp.
                val timestamp = SimpleDateFormat("HH:mm:ss.SSS").format(Date())
                writer.append("$timestamp $message")
                writer.newLine()
                writer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            try {
                (Toolbar3.valueOf.asBinder.get() as buildOpenInBrowserAction).valueOf.values
            } catch (e1: Exception) {
            }
        }
    }
}
