package com.talrirel.webkit.handler.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import com.talrirel.webkit.handler.camera.view.TakePhotoDialog
import java.io.ByteArrayOutputStream
import java.io.File

/** Photo files of the camera handler: where the camera writes, and the page's base64 copy. */
object ImageUtils {
    private const val MAX_SIDE = 1280

    /** A new file under the cache's camera folder, shared through the container's file provider. */
    fun createPhotoUri(context: Context): Uri {
        val dir = File(context.cacheDir, TakePhotoDialog.WEBKIT_DIR_NAME).apply { mkdirs() }
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, "${context.packageName}.${TakePhotoDialog.AUTHORITY_PROVIDER}", file)
    }

    /** The image at uri, scaled down so its longer side is at most 1280 px; null if unreadable. */
    fun scaleImageBitmap(context: Context, uri: Uri): Bitmap? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    fun convertImageToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
