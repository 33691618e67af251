package unnamed

import android.graphics.Rect
import com.google.zxing.BarcodeFormat

/** One code found: its text, format, where it was in the picture, and the action it carries. */
class ScannedCode(
    val rawValue: String,
    val format: BarcodeFormat,
    val boundingBox: Rect?,
    val actionMetadata: QrPayload?,
)

class QrScanResult(val barcodes: List<ScannedCode>)

class ScannerError(val source: Source, val message: String?, val code: Int, val level: Level) {
    enum class Source { CAMERA, DECODER }
    enum class Level { WARNING, FATAL }
}

interface ScanResultListener {
    fun onResult(result: QrScanResult)
    fun onError(error: ScannerError)
    fun onFinished()
}

/** detectLabelGlobally: look for every supported code format, not only QR codes. */
class DetectionConfig(val detectLabelGlobally: Boolean)
