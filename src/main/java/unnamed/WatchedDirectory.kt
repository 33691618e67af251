package unnamed

import android.os.Environment
import java.io.File

/** Folders where the system saves screenshots; each path ends with a separator. */
enum class WatchedDirectory(val path: String) {
    Pictures(File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_PICTURES}/Screenshots").path + File.separator),
    DCIM(File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_DCIM}/Screenshots").path + File.separator)
}
