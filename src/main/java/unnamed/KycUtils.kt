package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics

import androidx.core.content.ContextCompat

import com.obvaria.ojosdk.Ojo
import com.iab.digitalidentity.sdk.core.model.KycUploadProgressState

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.roundToLong

class KycUtils {

    companion object{

        /**
         * Get screen width, the smaller of the default and the real display width
         * @param activity Activity
         */
        @JvmStatic
        fun screenWidth(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val normalSizeWidth = displayMetrics.widthPixels
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            val longSizeWidth = displayMetrics.widthPixels
            // Takes the smaller width, since the real metrics can include system decoration areas.
            return normalSizeWidth.coerceAtMost(longSizeWidth)
        }

        /**
         * Selects the label from the first detected object
         */
        @JvmStatic
        fun detectionLabel(detectionResult: Ojo.DetectionResult): String {
            // A blank label counts as no detection, the same as an empty object list.
            return detectionResult.objects.firstOrNull()?.label?.takeIf { it.isNotBlank() } ?: "NoDetection"
        }

        /**
         * Capitalizes first character of every word
         * @param text the string input
         * @return capitalized string
         */
        @JvmStatic
        fun capitalizeWords(text: String) = text.split(" ").joinToString(" ", transform = Capitalizer)


        /**
         * Available RAM left in megabytes
         */
        @JvmStatic
        fun availableMemoryMb(activity: Activity): Long {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            // Bytes to megabytes, rounded: 1,572,864 bytes gives 1.5 and rounds to 2.
            return (memoryInfo.availMem / (1024.0 * 1024.0)).roundToLong()
        }

        /**
         * Check if [KycUploadProgressState] already has a SELFIE image captured
         * @param kycState the [KycUploadProgressState]
         */
        @JvmStatic
        fun hasSelfieImage(kycState: KycUploadProgressState): Boolean {

            // Any type other than 1 or 4 is treated as KTP.
            when (kycState.selectedIDType) {
                1 -> IdType.PASSPORT
                4 -> IdType.KTP
                else -> IdType.KTP
            }.run {
                // Only KTP can report a selfie; it must be unconfirmed and the path must name an
                // existing regular file.
                return when (this) {
                    IdType.KTP -> !kycState.confirmedByUser && kycState.selfieImagePath.isNotBlank() &&
                            File(kycState.selfieImagePath).isFile

                    else -> false
                }
            }
        }


        /**
         * Creates an empty image file named with the prefix and a timestamp
         * @param context the context
         * @return the created File
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createImageFile(context: Context, prefix: String): File {

            // Second resolution, so two calls in the same second with the same prefix give the
            // same name, and createNewFile then keeps the existing file.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "$prefix$timeStamp.jpg"

            val path = walletApp.imageDirectoryPath(context)
            val storageDir = File(path)
            // The result of mkdirs is ignored; a missing directory shows up as an IOException from
            // createNewFile.
            storageDir.mkdirs()
            val imageFile = File(storageDir, imageFileName)
            imageFile.createNewFile()
            return imageFile
        }

        /** Check if current KYC state is not confirmed, but already has ID image */
        @JvmStatic
        fun hasIdImage(kycState: KycUploadProgressState): Boolean {

            when (kycState.selectedIDType) {
                1 -> IdType.PASSPORT
                4 -> IdType.KTP
                else -> IdType.KTP
            }.run {
                return when (this) {
                    // Same rule as hasSelfieImage, applied to the ID image path.
                    IdType.KTP -> !kycState.confirmedByUser && kycState.idImagePath.isNotBlank() &&
                            File(kycState.idImagePath).isFile

                    else -> false
                }
            }
        }

        /**
         * extra exception / error handling for permission checking
         * @param context Application/Activity Context
         * @param permission the said permission
         * @return an integer stating if the permission is granted or not
         */
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            // Any exception is logged and reported as denied, so callers see only granted or
            // denied.
            return try {
                ContextCompat.checkSelfPermission(context, permission)
            } catch (e: java.lang.Exception) {
                AppLogger.log("checkSelfPermissionWithTryCatch ${e.message}")
                PackageManager.PERMISSION_DENIED
            }
        }

        /**
         * Total RAM of the device in megabytes
         * @param activity Activity
         */
        @JvmStatic
        fun totalMemoryMb(activity: Activity): Long {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            // Same megabyte conversion as availableMemoryMb, using total rather than available
            // memory.
            return (memoryInfo.totalMem / (1024.0 * 1024.0)).roundToLong()
        }

        /** The _second file name given to a path */
        @JvmStatic
        @Throws(IOException::class)
        fun siblingSecondFile(path: String): File =
            File(path).run {
                // Creates the original path's file as a side effect before the sibling name is
                // built; the sibling is not created.
                createNewFile()
                // substringAfter("") returns the whole name, so "a.jpg" becomes "a_second.a.jpg".
                File(parent, "${name.substringBefore(".")}_second.${name.substringAfter("")}")
            }
    }


}
