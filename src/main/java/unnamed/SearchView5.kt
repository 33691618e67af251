/*
 * Handles Flutter method channel calls for camera permission and QR image analysis, turning camera
 * frames or image files into bitmaps for onBitmap on the main thread. The host must set activity
 * before calls arrive. Without it, the permission calls fail with the ACTIVITY_NOT_SET error,
 * analyzeCameraImage replies null and analyzeImage does nothing. Permission requests go through
 * SearchView3, whose callback later receives the grant result. Each bitmap is wrapped in
 * AnalyzeCameraBitmap or AnalyzeImageBitmap and delivered with a new FrameLayout built on the
 * current activity.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.FrameLayout
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.File

class SearchView5(private val cameraPermission: SearchView3, private val onBitmap: (getContextForDelegate, ViewGroup) -> Unit) :
    MethodChannel.MethodCallHandler {
    var channel: MethodChannel? = null
    var activity: Activity? = null
    var secondaryChannel: MethodChannel? = null
    /**
     * Handler on the main looper, used to run onBitmap on the UI thread whatever thread the call
     * arrives on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "requestPermissions" -> {
                val currentActivity = activity
                if (currentActivity == null) {
                    result.error(SearchView8.asInterface.ACTIVITY_NOT_SET.asInterface, SearchView8.asBinder.ACTIVITY_NOT_SET.values, null)
                    return
                }
                val granted = SearchView3.hasCameraPermission(currentActivity)
                if (!granted) {
                    // The callback gets false right away, before the system dialog shows. The real
                    // outcome arrives later through SearchView3.onRequestPermissionsResult with
                    // the same request code.
                    cameraPermission.onResult(granted)
                    // camera permission request code
                    currentActivity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 513469796)
                }
            }

            "isCameraPermissionGranted" ->
                when (val currentActivity = activity) {
                    null -> result.error(SearchView8.asInterface.ACTIVITY_NOT_SET.asInterface, SearchView8.asBinder.ACTIVITY_NOT_SET.values, null)
                    else -> result.success(SearchView3.hasCameraPermission(
                        currentActivity
                    ))
                }

            "analyzeCameraImage" ->
                if (activity == null) {
                    result.success(null)
                } else {
                    val createView = call.arguments as HashMap<*, *>
                    // Arguments must be a map with the keys bytesList, imageWidth and imageHeight.
                    // A missing key or a wrong type throws here.
                    val bytesList = createView["bytesList"] as List<*>
                    val imageWidth = createView["imageWidth"] as Int
                    val imageHeight = createView["imageHeight"] as Int
                    // Only the first entry of bytesList is used, and it is read as an NV21 frame.
                    // If conversion fails, the call replies null and stops.
                    val bitmap = yuvToBitmap(bytesList[0] as ByteArray, imageWidth, imageHeight) ?: run {
                        result.success(null)
                        return
                    }
                    try {
                        // Handler.post only queues the block, so the catch below covers failures
                        // in posting, not exceptions thrown later inside onBitmap.
                        mainHandler.post {
                            val act = activity ?: return@post  // <-- re-read on the post
                            if (!act.isDestroyed && !act.isFinishing) {
                                onBitmap(AnalyzeCameraBitmap(bitmap), FrameLayout(act))
                            }
                        }
                    } catch (e: Exception) {
                        result.error("Exception onRecognizeQR", e.message, "Android Failed to Resize Bitmap when Analyze the QR")
                    }
                }

            "analyzeImage" ->
                if (activity!= null) {
                    // The argument is turned into a file path. The image is loaded through the
                    // content resolver on the calling thread, before anything is posted.
                    val uriFile: Uri = Uri.fromFile(File(call.arguments.toString()))
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(activity!!.contentResolver, uriFile)
                    try {
                        mainHandler.post {
                            val act = activity ?: return@post  // <-- re-read on the post
                            if (!act.isDestroyed && !act.isFinishing) {
                                onBitmap(AnalyzeImageBitmap(bitmap), FrameLayout(act))
                            }
                        }
                    } catch (e: Exception) {
                        result.error("Exception onRecognizeQR", e.message, "Android Failed to Resize Bitmap when Analyze the QR")
                    }
                }

            else -> {}
        }
    }

    // Bitmap
    private fun yuvToBitmap(
        data: ByteArray,
        width: Int,
        height: Int,
    ): Bitmap? {
        try {
            val yuvImage = YuvImage(data, ImageFormat.NV21, width, height, null)
            val outputStream = ByteArrayOutputStream()
            // Compresses the whole frame to JPEG at quality 50 and decodes it back. For example, a
            // 640 by 480 NV21 frame of 460800 bytes becomes a 640 by 480 Bitmap.
            yuvImage.compressToJpeg(Rect(0, 0, width, height), 50, outputStream)
            val jpegByteArray: ByteArray = outputStream.toByteArray()
            return BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)
        } catch (error: Exception) {
            // Any exception during conversion is printed and gives a null result.
            error.printStackTrace()
        }
        return null
    }

    /**
     * Wraps a camera frame bitmap. ICustomTabsCallbackStub hands the bitmap to view.valueOf and
     * ignores the activity and brightness arguments, while asBinder does nothing.
     */
    class AnalyzeCameraBitmap internal constructor(private val bitmap: Bitmap) : getContextForDelegate {
        override fun asBinder() {}
        override fun ICustomTabsCallbackStub(view: createView, activity: AppCompatDelegateApi33Impl, brightness: String?) {
            view.valueOf(bitmap)
        }
    }

    /**
     * Behaves the same as AnalyzeCameraBitmap, but for a bitmap loaded from an image file.
     */
    class AnalyzeImageBitmap internal constructor(private val bitmap: Bitmap) : getContextForDelegate {
        override fun asBinder() {}
        override fun ICustomTabsCallbackStub(view: createView, activity: AppCompatDelegateApi33Impl, brightness: String?) {
            view.valueOf(bitmap)

        }

    }

    companion object
}
