/*
 * Converts android.media.Image frames to an NV21 byte array and compresses NV21 data to JPEG.
 * imageToNv21 returns format 256 data unchanged from the first plane, and repacks formats 17, 35
 * and YV12 plane by plane through imageToByteArrayVariation. For any other format, or on any
 * exception, it returns null. nv21ToJpeg wraps the bytes in a YuvImage and compresses the whole
 * frame at quality 100.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import kotlin.Unit;

public abstract class ImageConverter {

    public static final byte[] imageToNv21(Image image) {
        byte[] nv21ByteArray = null;
        try {
            // Copies capacity() bytes, so the result is the whole compressed buffer of the first
            // plane and not a width-times-height pixel block.
            if (image.getFormat() == 256) {// Jpeg variable size
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                nv21ByteArray = new byte[buffer.capacity()];
                buffer.get(nv21ByteArray);
                return nv21ByteArray;
            }
            if (image.getFormat() == 17 || image.getFormat() == 35 || image.getFormat() == ImageFormat.YV12) {
                nv21ByteArray = imageToByteArrayVariation(image);
                return nv21ByteArray;
            }
            // Unsupported formats are logged and give null, so callers must check the result
            // before using it.
            CameraLog.log(" imageToNV21ByteArray() unsupported image format type " + image.getFormat());
            nv21ByteArray = null;
            return nv21ByteArray;
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
            Unit unit = Unit.INSTANCE;
            CameraLog.log("failed imageToNV21ByteArray " + unit);
            return null;
        }
    }

    public static final byte[] nv21ToJpeg(byte[] nv21bytearray, int width, int height, String requestId) {
        CameraLog.logForRequest("convertNV21ImageToJPEGByteArray width: " + width + " height:" + height, requestId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // YuvImage expects NV21 data of width*height*3/2 bytes for these dimensions, and the
        // rectangle covers the full frame.
        new YuvImage(nv21bytearray, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    // Writes the luma plane followed by the chroma planes interleaved in NV21 order.
    private static final byte[] imageToByteArrayVariation(Image image) {
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        Image.Plane[] planeArr = image.getPlanes();
        // Output size comes from the format's bits per pixel. At 12 bits and 640x480 this is
        // 640*480*12/8 = 460800 bytes: 307200 luma bytes and then 153600 interleaved chroma bytes.
        byte[] data = new byte[(width * height * ImageFormat.getBitsPerPixel(format) / 8)];
        // Scratch row for strided copies, sized to the luma row stride. Each strided read must fit
        // inside it.
        byte[] rowData = new byte[planeArr[0].getRowStride()];
        int channelOffset = 0;
        int outputStride = 1;

        int length = planeArr.length;
        for (int i = 0; i < length; i++) {
            // Plane 0 (luma) fills bytes 0 to w*h-1 contiguously. Plane 1 goes to the odd offsets
            // from w*h+1 and plane 2 to the even offsets from w*h, with step 2. For a 4x2 crop,
            // luma uses 0-7, plane 2 uses 8 and 10, and plane 1 uses 9 and 11, giving NV21
            // interleaving.
            if (i == 0) {
                channelOffset = 0;
                outputStride = 1;
            } else if (i == 1) {
                channelOffset = (width * height) + 1;
                outputStride = 2;
            } else if (i == 2) {
                channelOffset = width * height;
                outputStride = 2;
            }

            int top = crop.top;
            int left = crop.left;

            // Chroma planes are half size in both directions, so w, h and the crop origin are
            // halved for planes 1 and 2.
            int shift = i == 0 ? 0 : 1;
            int w = width >> shift;
            int h = height >> shift;
            Image.Plane plane = planeArr[i];
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            // Starts at the crop's top-left sample, taking the plane's row and pixel strides into
            // account.
            buffer.position((rowStride * (top >> shift)) + ((left >> shift) * pixelStride));
            for (int row = 0; row < h; row++) {
                int length2;
                // Fast path: bulk-copies packed luma rows. Chroma always takes the per-sample loop
                // because its output stride is 2.
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(data, channelOffset, w);
                    channelOffset += w;
                    length2 = w;
                } else {
                    // Reads only from the first to the last sample of the row. For w=320 and
                    // pixelStride 2 this is 639 bytes.
                    length2 = ((w - 1) * pixelStride) + 1;
                    buffer.get(rowData, 0, length2);
                    for (int col = 0; col < w; col++) {
                        data[channelOffset] = rowData[col * pixelStride];
                        channelOffset += outputStride;
                    }
                }
                // Skips the rest of the row stride to reach the next row's start. This is not done
                // after the last row, since the buffer may end right after its final sample.
                if (row < h - 1) {
                    buffer.position((buffer.position() + rowStride) - length2);
                }
            }
        }
        return data;
    }
}
