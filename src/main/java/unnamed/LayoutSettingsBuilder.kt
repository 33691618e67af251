/*
 * Declares a closeable, flushable sink that writes an ImageProxy at a position and reports a
 * WriteTimeout; write, flush and close may throw IOException.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface LayoutSettingsBuilder : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(
        image: ImageProxy,
        position: Long
    )

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    override fun close()

    fun timeout(): WriteTimeout
}
