/*
 * Shrinks an image file in place until it falls under a size limit in kilobytes, and reports sizes
 * before and after. Files already under the limit are left untouched. Larger ones are rotated
 * upright from their EXIF orientation, re-encoded as JPEG at falling quality and written back over
 * the same path. Failures while decoding or writing become an output carrying the error message
 * and the original size, while a failure reading the EXIF data propagates as an IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.core.graphics.BitmapCompat;
import androidx.exifinterface.media.ExifInterface;

import com.iab.digitalidentity.sdk.core.model.ImageCompressionConfig;
import com.iab.digitalidentity.sdk.core.model.ImageCompressionOutput;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;

public abstract class ImageCompressor {
    public static final ImageCompressionOutput compress(String imagePath, ImageCompressionConfig config) throws IOException {
        ImageCompressionOutput imageCompressionOutput;
        File file = new File(imagePath);
        // Size is a double in kilobytes, so a 512,000-byte file gives exactly 500.0; the test is
        // strict, so that file with a 500 KB limit still goes on to compression.
        double fileSize = file.length() / 1024.0d;
        if (fileSize < config.getMaxSizeInKb()) {
            int fileSizeInt = (int) fileSize;
            FrameLogger frameLogger = FrameLogger.INSTANCE;
            FrameLogger.log(": fileSize size: " + fileSize + ", compression not needed");
            // The truncated KB size is reported as both sizes, with no error message.
            return new ImageCompressionOutput(fileSizeInt, fileSizeInt, config.getMaxSizeInKb(), null);
        }
        FrameLogger frameLogger2 = FrameLogger.INSTANCE;
        FrameLogger.log(": fileSize size: " + fileSize + ", image size is more than " + config.getMaxSizeInKb() + ", do compression");
        ExifInterface exif = new ExifInterface(imagePath);
        int orientation = exif.getAttributeInt("Orientation", 0);
        Matrix matrix = new Matrix();
        int rotationAngle = 0;
        // Maps the standard EXIF orientation codes 3, 6 and 8 to rotations; any other code,
        // including the default 0 for a missing tag, leaves the angle at 0 so the matrix stays an
        // identity.
        switch (orientation) {
            case 3:
                rotationAngle = 180;
                break;
            case 6:
                rotationAngle = 90;
                break;
            case 8:
                rotationAngle = 270;
                break;
        }
        FrameLogger frameLogger3 = FrameLogger.INSTANCE;
        FrameLogger.log(": image needs to be rotated " + rotationAngle + " degree");
        matrix.postRotate(rotationAngle);
        try {
            try {
                // Shifting left by 10 converts kilobytes to bytes, so a limit of 500 becomes
                // 512,000.
                int maxImageSize = config.getMaxSizeInKb() << 10;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap originalImage = BitmapFactory.decodeFile(imagePath, options);
                Bitmap bitmap = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
                int originalFileSize = BitmapCompat.getAllocationByteCount(originalImage);
                FrameLogger frameLogger4 = FrameLogger.INSTANCE;
                FrameLogger.log(": originalFileSize " + originalFileSize + " maxImageSize " + maxImageSize);
                int compressQuality = 100;
                // The first loop test therefore compares the decoded bitmap's in-memory byte
                // count, not the file size, against the byte limit.
                int streamLength = originalFileSize;
                // Lowers the JPEG quality in steps of 5 until the data fits or the minimum quality is reached.
                while (streamLength >= maxImageSize && compressQuality > config.getQuality()) {
                    try {
                        out.flush();
                        // Clearing the stream means it only ever holds the latest encoding
                        // attempt.
                        out.reset();
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable t) {
                        UseFlashModeTorchFor3aUpdate.asBinder(out, t);
                        throw t;
                    }
                    UseFlashModeTorchFor3aUpdate.asBinder(out, null);
                    // Quality drops before each encode, so with a configured quality of 70 the
                    // passes use 95, 90, 85, 80, 75 and 70 at most; with 72 the last pass still
                    // runs, at 70, below the configured value.
                    compressQuality -= 5;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, out);
                    byte[] byteArray = out.toByteArray();
                    streamLength = byteArray.length;
                    FrameLogger frameLogger5 = FrameLogger.INSTANCE;
                    FrameLogger.log(": compressQuality " + compressQuality + " and compressedFileSize " + streamLength + " maxImageSize " + maxImageSize);
                }
                // Replaces the source file's contents with the bytes currently held in the stream.
                FileOutputStream outputStream = new FileOutputStream(imagePath);
                try {
                    outputStream.write(out.toByteArray());
                    outputStream.flush();
                    outputStream.close();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    UseFlashModeTorchFor3aUpdate.asBinder(outputStream, t);
                    throw t;
                }
                UseFlashModeTorchFor3aUpdate.asBinder(outputStream, null);
            } catch (Exception e) {
                FrameLogger frameLogger8 = FrameLogger.INSTANCE;
                FrameLogger.log("failed to reduce quality: " + ((Object) e.getMessage()));
                // Rethrown after logging so the outer handler turns it into an error result.
                throw e;
            }
            FrameLogger frameLogger6 = FrameLogger.INSTANCE;
            double size = new File(imagePath).length() / 1024.0d;
            FrameLogger.log(": readable size: " + size + " KB");
            FrameLogger frameLogger7 = FrameLogger.INSTANCE;
            double size2 = (new File(imagePath).length() / 1024.0d) / 1024.0d;
            FrameLogger.log(": readable size: " + size2 + " MB");
            // The new size is read back from disk and truncated to whole kilobytes.
            int compressedFileSize = (int) (new File(imagePath).length() / 1024.0d);
            imageCompressionOutput = new ImageCompressionOutput((int) fileSize, compressedFileSize, config.getMaxSizeInKb(), null);
        } catch (Exception e2) {
            int fileSizeInt2 = (int) fileSize;
            // On failure the original truncated size fills both size arguments and the exception
            // message is attached.
            imageCompressionOutput = new ImageCompressionOutput(fileSizeInt2, fileSizeInt2, config.getMaxSizeInKb(), e2.getMessage());
        }
        return imageCompressionOutput;
    }
}
