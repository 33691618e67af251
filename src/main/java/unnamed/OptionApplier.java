/*
 * Adapts a three-argument invoke to getJpegQualityInternal.ICustomTabsCallbackStub, passing the
 * stored owner and only the second argument; imageCapture and extra are ignored.
 */
package unnamed;

public final class OptionApplier implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private getJpegQualityInternal owner;

    public OptionApplier(getJpegQualityInternal getJpegQuality) {
        this.owner = getJpegQuality;
    }

    @Override
    public final Object invoke(Object imageCapture, Object argument, Object extra) {

        return getJpegQualityInternal.ICustomTabsCallbackStub(this.owner, argument);
    }
}
