package unnamed

import android.content.Context

import java.io.File
import java.util.UUID

object CacheFiles {
    /** Returns a file with a random name in the cache directory; the file itself is not created. */
    @JvmStatic
    fun randomCacheFile(context: Context): File {
        // A random UUID makes a name clash unlikely, but nothing checks for an existing file.
        return File(context.cacheDir, UUID.randomUUID().toString())
    }
}
