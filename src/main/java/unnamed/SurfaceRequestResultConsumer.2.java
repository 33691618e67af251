/*
 * Accepts a camera SurfaceRequest result and notifies SurfaceHelper without passing the result on.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRequestResultConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        SurfaceHelper.onSurfaceRequestResult();
    }
}
