/*
 * Maps each BarcodeType to a numeric flag and to a name string, and maps a name back to its type.
 */
package unnamed

// Numeric format flag for each barcode type.
fun BarcodeType.dayNightCode() = when(this) {
    BarcodeType.unknown -> 0
    BarcodeType.qrCode -> 256
    BarcodeType.code128 -> 1
    BarcodeType.all -> 65535
}

fun BarcodeType.dayNightName() = when(this) {
    BarcodeType.unknown -> "UNKNOWN"
    BarcodeType.qrCode -> "QR_CODE"
    BarcodeType.code128 -> "CODE_128"
    BarcodeType.all -> "ALL"
}

/**
 * A string that matches no name exactly yields BarcodeType.unknown.
 */
fun String.dayNightFromName() =
    BarcodeType.values().find { it.dayNightName() == this } ?: BarcodeType.unknown
