/*
 * Saves files that pages request into shared storage. drawableWithMimeTypeFromUrlAsync downloads
 * and decodes an image off the main thread and takes its MIME type from the response header or,
 * failing that, from its leading bytes. saveImage and saveRawFile both pass an output-stream
 * writer to write, which uses MediaStore from Android 10 and a public-directory file below it.
 * generateFileName builds a timestamped name whose extension follows the MIME type.
 */
package com.talrirel.webkit.handler.file.extensions

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.talrirel.webkit.definitions.constants.GPFileDirectory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.URL

/** Maps a page's directory name (GPFileDirectory) to the shared-storage directory; else Downloads. */
fun String.toEnvironmentDirectory(): String = when (this) {
    // Matches the text of each GPFileDirectory value; any other string, including an empty one,
    // saves to Downloads.
    GPFileDirectory.DCIM.toValue() -> Environment.DIRECTORY_DCIM
    GPFileDirectory.DOCUMENTS.toValue() -> Environment.DIRECTORY_DOCUMENTS
    GPFileDirectory.PICTURES.toValue() -> Environment.DIRECTORY_PICTURES
    else -> Environment.DIRECTORY_DOWNLOADS
}

/** Downloads, decodes and writes the files that the file handlers save to shared storage. */
object SaveFileExtensions {

    class BitmapWithMimeType(val bitmap: Bitmap, val mimeType: String)

    /** Fetches the image at url; fails with IOException when it is no decodable image. */
    fun drawableWithMimeTypeFromUrlAsync(url: String): Deferred<BitmapWithMimeType> =
        CoroutineScope(Dispatchers.IO).async {
            /**
             * Runs in a fresh scope not tied to the caller, so cancelling the caller does not
             * cancel the download. Failures are rethrown on await.
             */
            val connection = URL(url).openConnection()
            val bytes = connection.getInputStream().use { it.readBytes() }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IOException("Not an image: $url")
            /**
             * "image/png; charset=x" gives "image/png"; with no Content-Type header, the type is
             * detected from the bytes.
             */
            BitmapWithMimeType(bitmap, connection.contentType?.substringBefore(';') ?: detectMimeType(bytes))
        }

    /**
     * Any exception from write or compress is reported only through onFailed and never reaches the
     * caller.
     */
    fun saveImage(bitmap: Bitmap, context: Context, options: SaveImageOptions, onSuccess: () -> Unit, onFailed: () -> Unit) {
        try {
            write(context, options.fileName, options.allowedMimeType, options.destination) {
                bitmap.compress(options.imageCompressFormat, options.imageQuality, it)
            }
            onSuccess()
        } catch (e: Exception) {
            onFailed()
        }
    }

    /**
     * Unlike saveImage, exceptions reach the caller here. The destination is a page directory name
     * converted here, while saveImage passes options.destination as given.
     */
    fun saveRawFile(context: Context, fileName: String, bytes: ByteArray, mimeType: String, destination: String) {
        write(context, fileName, mimeType, destination.toEnvironmentDirectory()) { it.write(bytes) }
    }

    /** Reads the type from the first bytes (magic numbers); unknown data is application/octet-stream. */
    fun detectMimeType(bytes: ByteArray): String {
        // Bytes are masked with 0xFF because Kotlin bytes are signed; without the mask, 0xFF would
        // read as -1 and never match.
        fun startsWith(vararg sig: Int) = bytes.size >= sig.size && sig.indices.all { bytes[it].toInt() and 0xFF == sig[it] }
        return when {
            startsWith(0xFF, 0xD8, 0xFF) -> "image/jpeg"
            startsWith(0x89, 0x50, 0x4E, 0x47) -> "image/png"
            startsWith(0x47, 0x49, 0x46, 0x38) -> "image/gif"
            startsWith(0x25, 0x50, 0x44, 0x46) -> "application/pdf"
            startsWith(0x50, 0x4B, 0x03, 0x04) -> "application/zip"
            // WebP is recognised only by ASCII text at offset 8, so it needs at least 12 bytes;
            // the first four bytes are not checked.
            bytes.size >= 12 && String(bytes, 8, 4, Charsets.US_ASCII) == "WEBP" -> "image/webp"
            else -> "application/octet-stream"
        }
    }

    fun generateFileName(mimeType: String): String {
        // "image/jpeg" gives "jpg" and octet-stream gives "bin"; any other type uses its subtype,
        // e.g. "image/png" gives "png".
        val extension = when (mimeType) {
            "image/jpeg" -> "jpg"
            "application/octet-stream" -> "bin"
            else -> mimeType.substringAfter('/')
        }
        return "file_${System.currentTimeMillis()}.$extension"
    }

    private fun write(context: Context, fileName: String, mimeType: String, directory: String, body: (OutputStream) -> Unit) {
        // From Android 10 a MediaStore row is inserted with RELATIVE_PATH set to the directory.
        // Image MIME types go to the Images collection and everything else to Downloads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
            }
            val collection = if (mimeType.startsWith("image/")) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Downloads.EXTERNAL_CONTENT_URI
            // A null insert or stream becomes an IOException, which saveImage turns into onFailed.
            val uri = context.contentResolver.insert(collection, values) ?: throw IOException("Cannot create $fileName")
            (context.contentResolver.openOutputStream(uri) ?: throw IOException("Cannot write $fileName")).use(body)
        } else {
            // Below Android 10 the public directory is created if missing, and a file with the
            // same name is overwritten.
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(directory).apply { mkdirs() }
            File(dir, fileName).outputStream().use(body)
        }
    }
}
