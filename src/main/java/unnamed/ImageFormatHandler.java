/*
 * Re-encodes an image, given as a file path or as bytes, in the PNG, WEBP or JPEG format chosen at
 * construction, and writes the result to a stream. Metadata from the source can be carried over.
 * The file path hands each decoded bitmap to BitmapUtils.compress and retries after an
 * OutOfMemoryError with a doubled sample size. The byte path scales and rotates in encode and
 * makes one attempt.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageFormatHandler implements FormatHandler {
    private final Bitmap.CompressFormat compressFormat;
    private final String extension;
    /**
     * The code is kept as given, returned by format() and passed to BitmapUtils.compress, even
     * when the constructor falls back to JPEG for it.
     */
    private final int format;

    /**
     * Code 1 maps to png/PNG and 3 to webp/WEBP; every other value, including 0 and negatives,
     * maps to jpeg/JPEG.
     */
    public ImageFormatHandler(int format) {
        String ext;
        this.format = format;
        if (format == 1) {
            ext = "png";
        } else if (format != 3) {
            ext = "jpeg";
        } else {
            ext = "webp";
        }
        this.extension = ext;
        if (format == 1) {
            this.compressFormat = Bitmap.CompressFormat.PNG;
        } else if (format != 3) {
            this.compressFormat = Bitmap.CompressFormat.JPEG;
        } else {
            this.compressFormat = Bitmap.CompressFormat.WEBP;
        }
    }

    @Override
    public final int format() {
        return this.format;
    }

    @Override
    public final void writeFile(Context context, String path, OutputStream outputStream, int minWidth, int minHeight,
            int quality, int rotation, boolean keepMetadata, int inSampleSize, int attempts) throws IOException {
        // Each pass is one decode attempt; with zero or negative attempts nothing is written and
        // the method returns normally.
        for (; attempts > 0; attempts--) {
            // Breaking out of this labelled block jumps to the retry step at the end of the loop
            // body instead of leaving the method.
            attempt: {
                Bitmap bitmap;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inSampleSize = inSampleSize;
                    bitmap = BitmapFactory.decodeFile(path, options);
                } catch (OutOfMemoryError e) {
                    break attempt;
                }
                byte[] bytes;
                try {
                    bytes = BitmapUtils.compress(bitmap, minWidth, minHeight, quality, rotation, this.format);
                } catch (Throwable th) {
                    try {
                        bitmap.recycle();
                        throw th;
                    } catch (OutOfMemoryError e) {
                        break attempt;
                    }
                }
                // An OutOfMemoryError anywhere in this block, including the write, also falls
                // through to the next attempt.
                try {
                    // Only the encoded bytes are needed from here on, so the decoded bitmap is
                    // freed before metadata copying.
                    bitmap.recycle();
                    if (keepMetadata) {
                        // The constructor can only set these three formats, so keepMetadata alone
                        // decides whether metadata is copied.
                        if (this.compressFormat == Bitmap.CompressFormat.JPEG || this.compressFormat == Bitmap.CompressFormat.PNG || this.compressFormat == Bitmap.CompressFormat.WEBP) {
                            MetadataKeeper metadataKeeper;
                            try {
                                metadataKeeper = new MetadataKeeper(path);
                            } catch (Exception e) {
                                CompressLog.Companion.log();
                                outputStream.write(bytes);
                                return;
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byteArrayOutputStream.write(bytes);
                            // The encoded bytes go into a stream so MetadataKeeper can produce the
                            // combined output, which replaces bytes.
                            bytes = metadataKeeper.copyTo(context, byteArrayOutputStream).toByteArray();
                            outputStream.write(bytes);
                            return;
                        }
                    }
                    outputStream.write(bytes);
                    return;
                } catch (OutOfMemoryError e) {
                }
            }
            // Out of memory: free memory and retry with a doubled sample size.
            System.gc();
            // Starting at sample size 1 with 3 attempts, the decodes use 1, 2 and then 4, each
            // step halving both decoded dimensions again.
            inSampleSize <<= 1;
        }
    }

    /**
     * Follows the same metadata rules as writeFile but makes one attempt, so an OutOfMemoryError
     * from decoding or encoding reaches the caller.
     */
    @Override
    public final void writeBytes(Context context, byte[] bytes, OutputStream outputStream, int minWidth, int minHeight, int quality, int rotation, boolean keepMetadata, int inSampleSize) throws IOException {
        byte[] encoded = encode(bytes, minWidth, minHeight, quality, rotation, inSampleSize);
        if (keepMetadata) {
            if (this.compressFormat == Bitmap.CompressFormat.JPEG || this.compressFormat == Bitmap.CompressFormat.PNG || this.compressFormat == Bitmap.CompressFormat.WEBP) {
                MetadataKeeper metadataKeeper;
                try {
                    // Metadata is read from the original input bytes, not from the re-encoded
                    // output.
                    metadataKeeper = new MetadataKeeper(bytes);
                } catch (Exception e) {
                    CompressLog.Companion.log();
                    outputStream.write(encoded);
                    return;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(encoded);
                encoded = metadataKeeper.copyTo(context, byteArrayOutputStream).toByteArray();
                outputStream.write(encoded);
                return;
            }
        }
        outputStream.write(encoded);
    }

    /**
     * Decodes at the given sample size and divides both dimensions by the scale from
     * BitmapUtils.calcScale, truncating to int. It then rotates and compresses in this handler's
     * format; a 4000x3000 decode with scale 2.0 becomes 2000x1500.
     */
    private byte[] encode(byte[] bytes, int minWidth, int minHeight, int quality, int rotation, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = inSampleSize;
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            float width = (float) decoded.getWidth();
            float height = (float) decoded.getHeight();
            CompressLog.Companion.log();
            CompressLog.Companion.log();
            float scale = BitmapUtils.calcScale(decoded, minWidth, minHeight);
            CompressLog.Companion.log();
            CompressLog.Companion.log();
            CompressLog.Companion.log();
            Bitmap scaled = Bitmap.createScaledBitmap(decoded, (int) (width / scale), (int) (height / scale), true);
            Bitmap rotated = BitmapUtils.rotate(scaled, rotation);
            try {
                rotated.compress(this.compressFormat, quality, byteArrayOutputStream);
                return byteArrayOutputStream.toByteArray();
            } finally {
                // A step that handed back its input object is skipped here, so no bitmap is
                // recycled twice; decoded itself is freed by the outer finally.
                if (rotated != scaled) {
                    rotated.recycle();
                }
                if (scaled != decoded) {
                    scaled.recycle();
                }
            }
        } finally {
            decoded.recycle();
        }
    }
}
