package unnamed

import android.content.Context

/**
 * Where the ML models stand: the archive's "models" folder, which the download worker extracts
 * into the app's files directory; it is also the root that clearing the models deletes.
 */
object ModelStorage {
    @JvmStatic
    fun modelFolderPath(context: Context): String = java.io.File(context.filesDir, "models").absolutePath

    @JvmStatic
    fun modelsRootPath(context: Context): String = modelFolderPath(context)
}
