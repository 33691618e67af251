/*
 * Decodes barcodes from camera preview frames with ZXing. Each frame may be rotated to match the
 * device orientation, then cropped to the framing rectangle, and then tried first as it is and
 * then inverted. A hit is posted to the main thread as a FinishScanner, which clears resultHandler
 * before delivering the result, so later frames return early. A miss asks the camera for one more
 * preview frame. The reader's allowed formats come from setFormats or the default FORMATS list,
 * and updateHints rebuilds the reader whenever they change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeCameraScanner extends BaseCameraScanner {

    private MultiFormatReader reader;
    /**
     * Default format list, filled with 17 formats by the static block; it is used whenever formats
     * is null.
     */
    private static List<BarcodeFormat> FORMATS = new ArrayList();

    /**
     * Receives the decoded result. While it is null, onPreviewFrame does nothing, and
     * FinishScanner sets it back to null once it has delivered a result.
     */
    private ResultHandler resultHandler;

    public static ResultHandler getResultHandler(BarcodeCameraScanner $this) {
        return $this.resultHandler;
    }

    private List<BarcodeFormat> formats;

    public BarcodeCameraScanner(Context context) {
        super(context);
        updateHints();
    }

    /**
     * Builds a fresh MultiFormatReader limited by the POSSIBLE_FORMATS hint. The constructor and
     * setFormats both call it, so the reader always matches the current list.
     */
    private void updateHints() {
        Map hints = new EnumMap(DecodeHintType.class);
        DecodeHintType formatsHint = DecodeHintType.POSSIBLE_FORMATS;
        hints.put(formatsHint,
                (List<BarcodeFormat>) (this.formats == null ? FORMATS : this.formats));
        reader = new MultiFormatReader();
        reader.setHints(hints);
    }

    @Override
    public final void onPreviewFrame(byte[] bytes, Camera camera) {
        // With no handler the frame is dropped and no further frame is requested.
        if (resultHandler == null) {
            return;
        }

        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int hight = size.height;
            byte[] data = bytes;
            // Rotation is handled only when getDisplayRotation returns 1. The orientation in
            // degrees divided by 90 gives the number of quarter turns, so 270 gives 3.
            if (CameraOrientation.getDisplayRotation(getContext()) == 1) {
                int rotationCount = orientationListener.getOrientation() / 90;
                // An odd number of quarter turns swaps the decode dimensions, so a 640x480 preview
                // is decoded as 480x640.
                if (rotationCount == 1 || rotationCount == 3) {
                    int tmp = width;
                    width = hight;
                    hight = tmp;
                }

                Camera.Size sizeReal = camera.getParameters().getPreviewSize();
                int withReal = sizeReal.width;
                int heightReal = sizeReal.height;
                int rotationCountReal = orientationListener.getOrientation() / 90;
                data = bytes;
                if (rotationCountReal == 1 || rotationCountReal == 3) {
                    data = bytes;
                    // Each pass turns the image a quarter turn clockwise: pixel (x, y) moves to
                    // row x, column heightReal - y - 1. For 640x480, pixel (0, 0) lands at index
                    // 479, the end of the first row. Only the first width*height bytes are
                    // written, and the rest of the new array stays zero.
                    for (int j = 0; j < rotationCountReal; ++j) {
                        byte[] dataRotated = new byte[data.length];

                        int y;
                        int x;
                        for (y = 0; y < heightReal; ++y) {
                            for (x = 0; x < withReal; ++x) {
                                dataRotated[x * heightReal + heightReal - y - 1] = data[y * withReal + x];
                            }
                        }

                        // the rotated frame has width and height swapped
                        int tmpHeight = heightReal;
                        heightReal = withReal;
                        withReal = tmpHeight;
                        data = dataRotated;
                    }
                }
            }
            // width and hight are already swapped when the frame was rotated, so they match the
            // rotated data.
            LuminanceSource source = this.buildSource(data, width, hight);
            Result result = null;
            if (source != null) {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    // The reset in finally clears the reader's state, so the inverted retry and
                    // the next frame start fresh.
                    result = reader.decodeWithState(bitmap);
                } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException e) {
                    result = null;
                } finally {
                    reader.reset();
                }

                if (result == null) {
                    // retry with the inverted image
                    LuminanceSource invertedSource = source.invert();
                    BinaryBitmap invertedBitmap = new BinaryBitmap(new HybridBinarizer(invertedSource));
                    try {
                        result = reader.decodeWithState(invertedBitmap);
                    } catch (NotFoundException e) {
                        // no code in this frame
                    } finally {
                        reader.reset();
                    }
                }
            }

            if (result != null) {
                // No new frame is requested after a hit, so scanning pauses until the camera is
                // asked again.
                new Handler(Looper.getMainLooper()).post(new FinishScanner(result));
            } else {
                // A one-shot callback fires once, so each miss must register again to receive the
                // next frame.
                camera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException ex) {
            // a frame that can't be read is skipped
        }
    }

    /**
     * Passing null restores the default FORMATS list.
     */
    public final void setFormats(List<BarcodeFormat> format) {
        formats = format;
        updateHints();
    }

    public static ResultHandler clearResultHandler(BarcodeCameraScanner $this) {
        return (ResultHandler) ($this.resultHandler = (ResultHandler) null);
    }

    public final void setResultHandler(ResultHandler handler) {
        this.resultHandler = handler;
    }

    private final PlanarYUVLuminanceSource buildSource(byte[] data, int width, int height) {
        // Only the region returned by getFramingRect for these dimensions is decoded.
        Rect framingRect = getFramingRect(width, height);
        if (framingRect == null) {
            return null;
        } else {
            try {
                // PlanarYUVLuminanceSource rejects a crop that does not fit inside width x height.
                // That exception, like any other, yields null, which onPreviewFrame treats as no
                // result.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data,
                        width, height, framingRect.left, framingRect.top, framingRect.width(),
                        framingRect.height());
                return source;
            } catch (Exception e) {
                return null;
            }
        }
    }

    public interface ResultHandler {
        void handleResult(Result result);
    }

    class FinishScanner implements Runnable {
        private final Result result;

        FinishScanner(Result result) {
            this.result = result;
        }

        @Override
        public void run() {
            // The handler is read and cleared before it is called, so any frame that reaches
            // onPreviewFrame afterwards sees null and is dropped.
            final ResultHandler handler = BarcodeCameraScanner.getResultHandler(BarcodeCameraScanner.this);
            clearResultHandler(BarcodeCameraScanner.this);
            if (orientationListener != null) {
                orientationListener.onScanFinished();
            }
            if (handler != null) {
                handler.handleResult(result);
            }
        }
    }

    static {
        // Runs once when the class loads, after FORMATS has been created; these entries form the
        // default set.
        FORMATS.add(BarcodeFormat.AZTEC);
        FORMATS.add(BarcodeFormat.CODABAR);
        FORMATS.add(BarcodeFormat.CODE_39);
        FORMATS.add(BarcodeFormat.CODE_93);
        FORMATS.add(BarcodeFormat.CODE_128);
        FORMATS.add(BarcodeFormat.DATA_MATRIX);
        FORMATS.add(BarcodeFormat.EAN_8);
        FORMATS.add(BarcodeFormat.EAN_13);
        FORMATS.add(BarcodeFormat.ITF);
        FORMATS.add(BarcodeFormat.MAXICODE);
        FORMATS.add(BarcodeFormat.PDF_417);
        FORMATS.add(BarcodeFormat.QR_CODE);
        FORMATS.add(BarcodeFormat.RSS_14);
        FORMATS.add(BarcodeFormat.RSS_EXPANDED);
        FORMATS.add(BarcodeFormat.UPC_A);
        FORMATS.add(BarcodeFormat.UPC_E);
        FORMATS.add(BarcodeFormat.UPC_EAN_EXTENSION);
    }

}
