/*
 * Closed set of scanner engines, each with its formats (QR code and Code 128 by default) and a
 * fixed name; MLKit adds enhancedMode.
 */
package unnamed

sealed class BarcodeScannerEngine(val formats: List<BarcodeFormat>, val engineName: String){
    class Zxing(
        formats: List<BarcodeFormat> = listOf(BarcodeFormat.qrCode, BarcodeFormat.code128)
    ): BarcodeScannerEngine(formats, "Zxing")

    class MLKit(
        formats: List<BarcodeFormat> = listOf(BarcodeFormat.qrCode, BarcodeFormat.code128),
        val enhancedMode: Boolean = false
    ): BarcodeScannerEngine(formats, "MLKit")
}
