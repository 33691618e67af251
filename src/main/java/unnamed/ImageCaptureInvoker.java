/*
 * A no-argument function object. When invoked, it passes its stored callback and JPEG quality
 * option to ImageSaveCallbacks.run and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ImageCaptureInvoker implements Function0 {
    private ImageSaveCallbacks callback;
    private JpegQualityOption jpegQuality;
    private Object extra;

    @Override
    public final Object invoke() {
        return ImageSaveCallbacks.run(callback, jpegQuality);
    }

    public ImageCaptureInvoker(ImageSaveCallbacks callback, JpegQualityOption jpegQuality, Object extra) {
        this.callback = callback;
        this.jpegQuality = jpegQuality;
        this.extra = extra;
    }
}
