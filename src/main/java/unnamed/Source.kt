/*
 * A closeable contract for a byte source that reads into a Buffer and exposes its Timeout.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

interface Source : Closeable {

    fun timeout(): Timeout

    @Throws(IOException::class)
    fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long

    @Throws(IOException::class)
    override fun close()
}
