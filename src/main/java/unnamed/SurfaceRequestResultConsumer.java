package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Consumer handed a surface request result that it discards.
 */
public final class SurfaceRequestResultConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        // The surface request result is not used.
        SurfaceRequest.Result result = (SurfaceRequest.Result) value;
    }
}
