package unnamed

import android.content.Context

/**
 * Where the ML models stand: the folder the download worker extracts the model archive into (the
 * app's files directory), which is also the root that clearing the models deletes.
 */
object ModelStorage {
    @JvmStatic
    fun modelFolderPath(context: Context): String = context.filesDir.absolutePath

    @JvmStatic
    fun modelsRootPath(context: Context): String = modelFolderPath(context)
}
