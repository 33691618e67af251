/*
 * Declares a byte sink that is also a RawSink and a WritableByteChannel. Its write methods take
 * longs, ints, shorts, single bytes, whole or partial byte arrays, strings and ByteBlocks. All of
 * them except writeAll return a ByteSink, so calls can be chained, while writeAll reports a Long.
 * The sink also exposes a SinkBuffer and an OutputStream.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel

interface ByteSink : RawSink, WritableByteChannel {
    @Throws(IOException::class)
    fun emitAll(): ByteSink

    @Throws(IOException::class)
    fun writeBytes(source: ByteArray): ByteSink

    @Throws(IOException::class)
    fun writeLong(value: Long): ByteSink

    fun outputStream(): OutputStream

    fun buffer(): SinkBuffer

    @Throws(IOException::class)
    fun writeByte(value: Int): ByteSink

    @Throws(IOException::class)
    fun writeAll(source: ByteSource): Long

    @Throws(IOException::class)
    fun emitPartial(): ByteSink

    @Throws(IOException::class)
    fun writeInt(value: Int): ByteSink

    @Throws(IOException::class)
    fun writeBlock(block: ByteBlock): ByteSink

    @Throws(IOException::class)
    fun writeBytes(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    fun writeShort(value: Int): ByteSink

    @Throws(IOException::class)
    fun writeString(text: String): ByteSink

    @Throws(IOException::class)
    fun write(value: Long): ByteSink
}
