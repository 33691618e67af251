/*
 * Coroutine body that decodes a barcode from a gallery bitmap and reports the outcome to the scan
 * context's listener. The bitmap is rescaled, its pixels are wrapped in a source, and the reader
 * first tries a primary binarized image and then a fallback one if nothing is found. A found code
 * becomes a one-item results event; a second miss produces a warning error event followed by an
 * empty results event.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.zxing.NotFoundException;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScanImageSuspendLambda extends SuspendLambda implements Function2 {
    private Bitmap bitmap;
    private ScanContext context;

    public ScanImageSuspendLambda(Bitmap bitmap, ScanContext scanContext, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.context = scanContext;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Returns a fresh instance bound to the given continuation, carrying the same bitmap and
        // context; the value argument is unused.
        return new ScanImageSuspendLambda(this.bitmap, this.context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation runs on a new instance from create, so the receiver itself is not
        // resumed.
        return ((ScanImageSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown unchanged before any scanning starts.
        if (result instanceof ResultWrapper.Failure) {
            throw sneakyThrow(((ResultWrapper.Failure) result).exception);
        }
        Bitmap bitmap = this.bitmap;
        List localBarcodeFormats = ScanContext.getFormats(this.context);
        // scale so that the longer side is 500 px, keeping the aspect ratio
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i;
        int i2;
        // For 2000x1000 the target is 500x250 (1000 / 4); for 600x1200 it is 250x500 (600 / 2.4);
        // smaller bitmaps are scaled up the same way.
        if (width > height) {
            i = 500;
            i2 = (int) (height / (width / 500.0f));
        } else if (height > width) {
            i = (int) (width / (height / 500.0f));
            i2 = 500;
        } else {
            i = 500;
            i2 = 500;
        }
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, i, i2, true);
        int width2 = bitmap2.getWidth();
        int height2 = bitmap2.getHeight();
        // Pixels are copied row by row with a stride equal to the scaled width, so the array holds
        // exactly width2 * height2 ARGB ints.
        int[] pixels = new int[width2 * height2];
        bitmap2.getPixels(pixels, 0, width2, 0, 0, width2, height2);
        PixelSource pixelSource = new PixelSource(width2, height2, pixels);
        BarcodeReader decoder = new BarcodeReader();
        Hashtable hints = new Hashtable(3);
        hints.put(DecodeHints.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHints.POSSIBLE_FORMATS, localBarcodeFormats);
        hints.put(DecodeHints.TRY_HARDER, Boolean.TRUE);
        decoder.setHints(hints);
        Object scanResult;
        try {
            BinaryImage binaryImage = new BinaryImage(new PrimarySource(pixelSource));
            decoder.setHints(null);
            DecodeResult decode = decoder.decode(binaryImage);
            scanResult = ResultWrapper.of(new ScanResult(decode.text,
                    ScanFormats.fromName(decode.format.toString()), null,
                    (List) EmptyList.INSTANCE, null, null, null, null, null, null, 1012, null));
        } catch (NotFoundException e) {
            // retry with the fallback source before giving up
            try {
                // Only NotFoundException triggers this retry; any other decoding exception
                // propagates out of the coroutine.
                BinaryImage binaryImage2 = new BinaryImage(new FallbackSource(pixelSource));
                decoder.setHints(null);
                DecodeResult decode2 = decoder.decode(binaryImage2);
                scanResult = ResultWrapper.of(new ScanResult(decode2.text,
                        ScanFormats.fromName(decode2.format.toString()), null,
                        (List) EmptyList.INSTANCE, null, null, null, null, null, null, 1012, null));
            } catch (NotFoundException e2) {
                // The second miss is stored as a failure result so that the reporting below takes
                // the error path.
                scanResult = ResultWrapper.of(new ResultWrapper.Failure(e2));
            }
        }
        if (ResultWrapper.isSuccess(scanResult)) {
            ScanResult success = (ScanResult) scanResult;
            // The listener is fetched for each event and may be null, in which case that event is
            // not sent.
            ResultListener listener = ScanContext.getListener(this.context);
            if (listener != null) {
                List results = Collections.singletonList(success);
                listener.onEvent(new ScanResultsEvent(results, ScanSource.ScanGallery));
            }
        }
        // On failure the listener receives the warning first and then an empty result list, in
        // that order.
        if (ResultWrapper.exceptionOrNull(scanResult) != null) {
            ResultListener listener = ScanContext.getListener(this.context);
            if (listener != null) {
                listener.onEvent(new ScanErrorEvent(new Resources.NotFoundException(), Severity.Warning,
                        "analyzeImage - Failed to parse gallery image", ScanSource.ScanGallery, 107));
            }
            ResultListener listener2 = ScanContext.getListener(this.context);
            if (listener2 != null) {
                listener2.onEvent(new ScanResultsEvent((List) EmptyList.INSTANCE, ScanSource.ScanGallery));
            }
        }
        return Unit.INSTANCE;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
