package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** A zip archive on disk, sent as a request body. */
class FileRequestBody(private val file: File) : RequestBody() {
    override fun contentType(): MediaType = "application/zip".toMediaType()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}
