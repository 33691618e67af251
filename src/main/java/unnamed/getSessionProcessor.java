/*
 * A three-argument callback whose result comes only from ICustomTabsCallbackStub.asInterface,
 * applied to the settings object and callback captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class getSessionProcessor implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private getJpegQualityInternal owner;
    private getJpegQualityInternal.ICustomTabsCallbackStub callback;

    public getSessionProcessor(getJpegQualityInternal cameraAppSettings, getJpegQualityInternal.ICustomTabsCallbackStub callBack) {
        this.owner = cameraAppSettings;
        this.callback = callBack;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        getJpegQualityInternal cameraAppSettings = this.owner;
        getJpegQualityInternal.ICustomTabsCallbackStub callBack = this.callback;

        // The throwable, unit and context values are not used, but the casts still run, so an
        // argument of the wrong type throws ClassCastException.
        final Throwable throwable = (Throwable) p1;
        final Unit unit = (Unit) p2;
        final CoroutineContext context = (CoroutineContext) p3;
        return getJpegQualityInternal.ICustomTabsCallbackStub.asInterface(cameraAppSettings, callBack);


    }
}
