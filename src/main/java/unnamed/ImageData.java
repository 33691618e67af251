/*
 * Abstract base for image inputs; ImageUtil casts it to BitmapImageData.
 */
package unnamed;

public abstract class ImageData {
}
