/*
 * Pairs a list of barcode items with the single source they came from.
 */
package unnamed

public data class BarcodeResultData(
   val barcodeList: List<BarcodeItem>,
   val source: BarcodeSource
)
