/*
 * Holds a one-byte-per-pixel image plane with its size and offers static rotations that each
 * return a new row-major array of width*height bytes without touching the source.
 */
package unnamed;

public final class ImageRotator {

    byte[] data;

    int width;

    int height;

    public ImageRotator(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /**
     * Each source column, read bottom to top, becomes an output row, so the result is height wide
     * and width tall; for a 2x3 source the first row is source[4], source[2], source[0].
     */
    public static byte[] rotate90(byte[] source, int width, int height) {
        byte[] array = new byte[(width * height)];
        int index = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                array[index] = source[(y * width) + x];
                index++;
            }
        }
        return array;
    }

    /**
     * Writing the bytes in reverse order turns the image upside down and mirrors it, a half turn
     * that keeps the size.
     */
    public static byte[] rotate180(byte[] source, int width, int height) {
        byte[] array = new byte[(width * height)];
        int index = (width * height) - 1;
        for (int i = 0; i < width * height; i++) {
            array[index] = source[i];
            index--;
        }
        return array;
    }

    /**
     * Same traversal as rotate90 but filled from the end backwards, which adds a half turn to the
     * quarter turn.
     */
    public static byte[] rotate270(byte[] source, int width, int height) {
        byte[] array = new byte[(width * height)];
        int index = (width * height) - 1;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                array[index] = source[(y * width) + x];
                index--;
            }
        }
        return array;
    }
}
