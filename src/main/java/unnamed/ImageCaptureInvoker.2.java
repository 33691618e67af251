/*
 * Adapts CaptureSettings.capture to a three-argument function: it casts the first argument to
 * ImageCapture, drops the second and passes the third as the continuation.
 */
package unnamed;

public final class ImageCaptureInvoker implements TriFunction {
    private CaptureSettings settings;

    public ImageCaptureInvoker(CaptureSettings layoutSettings) {
        settings = layoutSettings;
    }

    @Override
    public final Object invoke(Object imageCapture, Object continuationResult, Object continuation) {
        return CaptureSettings.capture(settings, (ImageCapture) imageCapture, continuation);
    }
}
