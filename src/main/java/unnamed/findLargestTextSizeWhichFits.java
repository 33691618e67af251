/*
 * Converts ARGB pixels to one grayscale byte each at construction and serves them as single rows
 * or as a whole matrix. The constructor reads width × height entries, so argbPixels must hold at
 * least that many. Reads use the superclass fields asInterface as width and
 * ICustomTabsCallbackStub as height, and copy from the stored pixels with zero offsets.
 */
package unnamed;

public final class findLargestTextSizeWhichFits extends AppCompatTextViewInspectionCompanion1 {
    private final int width;
    private final int height;
    private final byte[] pixels;
    private final int offsetX;
    private final int offsetY;

    public findLargestTextSizeWhichFits(int width, int height, int[] argbPixels) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.offsetX = 0;
        this.offsetY = 0;
        int pixelCount = width * height;
        this.pixels = new byte[pixelCount];
        for(int index = 0; index < pixelCount; ++index) {
            // Shifting by 7 and masking with 0x1FE yields green already doubled. For 0xFF204060
            // this gives (32 + 128 + 96) / 4 = 64.
            int argb = argbPixels[index];
            // Approximates luminance as (R + 2G + B) / 4.
            this.pixels[index] = (byte)(((argb >> 16 & 0xFF) + (argb >> 7 & 0x1FE) + (argb & 0xFF)) / 4);
        }
    }

    @Override  // unnamed.AppCompatTextViewInspectionCompanion1
    public final byte[] asInterface(int row, byte[] rowBuffer) {
        if(row >= 0 && row < this.ICustomTabsCallbackStub) {
            int rowWidth = this.asInterface;
            // A caller's buffer is reused when it is long enough, otherwise a new one is
            // allocated, so callers must use the returned array.
            if(rowBuffer == null || rowBuffer.length < rowWidth) {
                rowBuffer = new byte[rowWidth];
            }

            System.arraycopy(this.pixels, row * this.width, rowBuffer, 0, rowWidth);
            return rowBuffer;
        }

        throw new IllegalArgumentException("Requested row is outside the image: " + row);
    }

    @Override  // unnamed.AppCompatTextViewInspectionCompanion1
    public final byte[] asBinder() {
        int cropWidth = this.asInterface;
        int cropHeight = this.ICustomTabsCallbackStub;
        // When the full image is requested, the internal array itself is returned rather than a
        // copy.
        if(cropWidth == this.width && cropHeight == this.height) {
            return this.pixels;
        }

        byte[] matrix = new byte[cropWidth * cropHeight];
        int inputOffset = this.offsetY * this.width + this.offsetX;
        // When the crop spans the full width the rows are contiguous and one copy suffices;
        // otherwise each row is copied and the source advances by a full width.
        if(cropWidth == this.width) {
            System.arraycopy(this.pixels, inputOffset, matrix, 0, cropWidth * cropHeight);
            return matrix;
        }

        for(int y = 0; y < cropHeight; ++y) {
            System.arraycopy(this.pixels, inputOffset, matrix, y * cropWidth, cropWidth);
            inputOffset += this.width;
        }

        return matrix;
    }
}
