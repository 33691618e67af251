/*
 * Presents a rectangle of a row-major luminance buffer, one byte per pixel, as its own image. It
 * does not copy the buffer when it is built. getRow and getMatrix copy bytes out on demand,
 * offsetting into the shared array by top and left.
 */
package unnamed;

public final class CroppedLuminanceSource extends LuminanceSourceBase {
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;
    private final byte[] data;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // The crop must end inside the source, e.g. left 100 plus width 540 must not exceed a
        // dataWidth of 640.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.width;
        // A caller's buffer is reused when it is long enough, so the returned array may be longer
        // than width.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        byte[] source = this.data;
        // With dataWidth 640, top 10 and left 20, crop row 0 starts at source offset 10*640+20 =
        // 6420.
        System.arraycopy(source, ((y + this.top) * this.dataWidth) + this.left, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        int width = this.width;
        int height = this.height;
        int dataWidth = this.dataWidth;
        // A crop the size of the whole image returns the backing array itself rather than a copy.
        if (width == dataWidth && height == this.dataHeight) {
            return this.data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = (this.top * dataWidth) + this.left;
        int y = 0;
        // Full-width rows are contiguous in the source, so one copy covers them all.
        if (width == dataWidth) {
            System.arraycopy(this.data, inputOffset, matrix, 0, area);
            return matrix;
        }
        byte[] source = this.data;
        // Otherwise each row is copied separately, and the source offset advances one whole image
        // row per step.
        while (y < height) {
            System.arraycopy(source, inputOffset, matrix, y * width, width);
            inputOffset += this.dataWidth;
            y++;
        }
        return matrix;
    }
}
