/*
 * Converts a list of detected barcodes into requestWindowFeature results and delivers them through
 * scroll.ICustomTabsCallbackStub.values. Each barcode yields one result with its display value,
 * format, type-specific payload, corner points and bounding box. For ScanCamera only, the result
 * also gets a processed image. Whenever an image is present, each result also carries the image's
 * rotation and size. A barcode with an empty display value sends its own warning. The full result
 * list is sent once after the loop, and a gallery scan that finds nothing sends one more warning
 * after it.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Point

import androidx.camera.core.ImageProxy

import java.util.ArrayList

class BarcodeResultMapper(
    private val tags: localeListForLanguageTags,
    private val image: ImageProxy?,
    private val scroll: onScroll,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast is unchecked, so a null or non-list argument throws here before anything is
        // sent.
        val barcodes = p1 as List<AppCompatTextHelperApi21Impl>
        val results = mutableListOf<requestWindowFeature>()
        for (barcode in barcodes) {
            // A null value from onTransact becomes the empty string, which triggers the
            // per-barcode warning further down.
            val displayValue = barcode.values.onTransact().orEmpty()
            val processedImage = when (tags) {
                // The processed image is built only for ScanCamera with a non-null image; every
                // other tag, or a missing image, gives null.
                localeListForLanguageTags.ScanCamera -> image?.let { createListView.values(it, scroll.asBinder) }
                else -> null
            }
            // 0 and codes above 4096 map to the unknown format
            val formatCode = barcode.values.IPostMessageServiceStub()
                .takeIf { it != 0 && it <= 4096 }
                ?: -1
            // An out-of-range code such as 5000 becomes -1, and -1 is looked up like any other
            // code; if no entry matches, applyDayNight.unknown is used.
            val format = applyDayNight.values().firstOrNull { applyAppLocales.asInterface(it) == formatCode } ?: applyDayNight.unknown
            // Every getter is called for every barcode, but takeIf keeps only the slot that
            // matches the detected type. For example, TYPE_URL leaves only the
            // RemoteActionCompatParcelizer value non-null and passes null in every other slot.
            val typeWrapper = isHandleNativeActionModesEnabled.asBinder.values(barcode.values.read()).let { type ->
                scheduleNext(
                    type,
                    barcode.values.IEngagementSignalsCallbackStub().takeIf { type == isHandleNativeActionModesEnabled.TYPE_EMAIL },
                    barcode.values.ICustomTabsServiceStub().takeIf { type == isHandleNativeActionModesEnabled.TYPE_PHONE },
                    barcode.values.valueOf()?.let {
                        // The contact object is built whenever valueOf is non-null, then dropped
                        // by the takeIf below unless the type is TYPE_CONTACT_INFO.
                        setLocalNightMode(
                            it.asInterface,
                            it.values,
                            it.asBinder,
                            it.valueOf,
                            it.ICustomTabsCallbackStub,
                            it.ICustomTabsServiceStub,
                            it.ITrustedWebActivityCallbackStub,
                        )
                    }.takeIf { type == isHandleNativeActionModesEnabled.TYPE_CONTACT_INFO },
                    barcode.values.write().takeIf { type == isHandleNativeActionModesEnabled.TYPE_SMS },
                    barcode.values.onTransact().takeIf { type == isHandleNativeActionModesEnabled.TYPE_ISBN },
                    barcode.values.ITrustedWebActivityCallbackStub().takeIf { type == isHandleNativeActionModesEnabled.TYPE_GEO },
                    barcode.values.RemoteActionCompatParcelizer().takeIf { type == isHandleNativeActionModesEnabled.TYPE_URL },
                    barcode.values.INotificationSideChannelStub().takeIf { type == isHandleNativeActionModesEnabled.TYPE_WIFI },
                    barcode.values.asBinder().takeIf { type == isHandleNativeActionModesEnabled.TYPE_CALENDAR_EVENT },
                    barcode.values.values().takeIf { type == isHandleNativeActionModesEnabled.TYPE_DRIVER_LICENSE },
                )
            }
            // Points from isSamsungJ7 are copied into a new ArrayList; a barcode without
            // asInterface falls back to isSamsungSMJ700F.asInterface.
            val cornerPoints = barcode.asInterface?.let { ArrayList<Point>(isSamsungJ7(it, false)) } ?: isSamsungSMJ700F.asInterface
            val boundingBox = barcode.asBinder
            // Unlike the processed image, rotation and size depend only on the image being
            // present, so gallery results carry them too.
            val rotation = image?.imageInfo?.rotationDegrees
            val width = image?.width
            val height = image?.height
            results += requestWindowFeature(displayValue, format, typeWrapper, cornerPoints, boundingBox, processedImage, rotation, width, height)

            // A barcode with an empty value is still added to results; the warning is sent in
            // addition.
            if (displayValue.isEmpty()) {
                scroll.ICustomTabsCallbackStub.values(
                    AppCompatDelegateExternalSyntheticLambda0(
                        Resources.NotFoundException(),
                        AppCompatDelegateExternalSyntheticLambda1.Warning,
                        "handleDetection - No barcode data found",
                        tags,
                        106,
                    )
                )
            }
        }
        // Sent once for the whole batch, even when the list is empty.
        scroll.ICustomTabsCallbackStub.values(setHandleNativeActionModesEnabled(results, tags))

        // An empty camera scan sends no warning; only ScanGallery reports one, after the empty
        // list.
        if (results.isEmpty() && tags == localeListForLanguageTags.ScanGallery) {
            scroll.ICustomTabsCallbackStub.values(
                AppCompatDelegateExternalSyntheticLambda0(
                    Resources.NotFoundException(),
                    AppCompatDelegateExternalSyntheticLambda1.Warning,
                    "handleDetection - No barcode data found on Gallery Image",
                    tags,
                    106,
                )
            )
        }
    }

}
