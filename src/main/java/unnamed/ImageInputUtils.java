package unnamed;

import android.media.Image;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.mlkit.common.MlKitException;

/**
 * Helpers for sizing and wrapping input images.
 */
public final class ImageInputUtils {

    private static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");

    /**
     * This is the only instance, because the constructor is private.
     */
    private static final ImageInputUtils INSTANCE = new ImageInputUtils();

    /**
     * Gets image size.
     *
     * @param image the image
     * @return the image size
     */
    public static int getImageSize(ImageInput image) {
        // Formats not listed below fall through and report 0 bytes instead of throwing, unlike
        // wrap().
        int imageSizeInBytes = 0;
        switch (image.format) {
            case -1: // bitmap
                imageSizeInBytes = Preconditions.checkNotNull(image.bitmap).getAllocationByteCount();
                break;
            case 17: // NV21
            case 842094169: // YV12
                imageSizeInBytes = Preconditions.checkNotNull(image.byteBuffer).limit();
                break;
            case 35: // YUV_420_888
                Image.Plane[] imagePlanes =
                        Preconditions.checkNotNull(image.mediaImage == null ? null : image.mediaImage.image.getPlanes());
                // The size is taken from plane 0 plus half again for chroma. For example, a plane
                // 0 limit of 307200 gives 460800. The multiply runs before the divide, in int.
                imageSizeInBytes = imagePlanes[0].getBuffer().limit() * 3 / 2;
                break;
        }
        return imageSizeInBytes;
    }

    /**
     * Wrap the given image to an {@code IObjectWrapper} object.
     *
     * @param image the image need to be wrapped
     * @return the {@code IObjectWrapper} object of the given image
     */
    public static IObjectWrapper wrap(ImageInput image) throws MlKitException {
        // Bitmap, NV21, YV12 and YUV_420_888 are accepted. Any other format throws
        // INVALID_ARGUMENT.
        switch (image.format) {
            case 17: // NV21
            case 842094169: // YV12
                return ObjectWrapper.wrap(Preconditions.checkNotNull(image.byteBuffer));
            case 35: // YUV_420_888
                // The media image is wrapped directly, with no null check like the other cases.
                return ObjectWrapper.wrap(image.mediaImage == null ? null : image.mediaImage.image);
            case -1: // bitmap
                return ObjectWrapper.wrap(Preconditions.checkNotNull(image.bitmap));
            default:
                throw new MlKitException(
                        "Unsupported image format: " + image.format,
                        MlKitException.INVALID_ARGUMENT);
        }
    }

    /**
     * Get the instance of ImageInputUtils.
     */
    public static ImageInputUtils getInstance() {
        return INSTANCE;
    }

    // Hide constructor for singleton
    private ImageInputUtils() {
    }
}
