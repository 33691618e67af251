package unnamed

import android.graphics.BitmapFactory
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import java.io.IOException
import java.util.EnumMap

/** Finds a code in a picture with zxing. */
object QrDecoder {
    private val ALL_FORMATS = listOf(
        BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF,
    )

    /**
     * The code in the picture, or null when there is none. allFormats looks for every supported
     * format, tryHarder spends more time per picture, withAction reads the code's action too.
     */
    @JvmStatic
    fun decode(source: LuminanceSource, allFormats: Boolean, tryHarder: Boolean, withAction: Boolean): QrScanResult? {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = if (allFormats) ALL_FORMATS else listOf(BarcodeFormat.QR_CODE)
        if (tryHarder) hints[DecodeHintType.TRY_HARDER] = true
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
        } catch (e: ReaderException) {
            return null
        }
        val points = result.resultPoints.orEmpty().filterNotNull()
        val box = if (points.isEmpty()) null else Rect(
            points.minOf { it.x }.toInt(), points.minOf { it.y }.toInt(),
            points.maxOf { it.x }.toInt(), points.maxOf { it.y }.toInt(),
        )
        val action = if (withAction) QrPayload.from(result.text) else null
        return QrScanResult(listOf(ScannedCode(result.text, result.barcodeFormat, box, action)))
    }

    /** The code in an image file; null when the file is no image or holds no code. */
    @JvmStatic
    fun decodeFile(path: String, withAction: Boolean): QrScanResult? {
        val bytes = try {
            File(path).readBytes()
        } catch (e: IOException) {
            return null
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels), true, true, withAction)
    }
}
