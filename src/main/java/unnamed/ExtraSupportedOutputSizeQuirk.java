package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ExtraSupportedOutputSizeQuirk {
    // Returns the referenced view unless it is gone or its activity is finishing or destroyed
    public static <T> T getIfAlive(WeakReference<T> reference) {
        T referent = reference.get();
        // A cleared reference also yields null, since instanceof fails on null.
        if (!(referent instanceof View)) {
            return null;
        }
        View view = (View) referent;
        // Views whose context is not an Activity skip the lifecycle check and are returned.
        if ((view.getContext() instanceof Activity) && (((Activity) view.getContext()).isFinishing() || ((Activity) view.getContext()).isDestroyed())) {
            return null;
        }
        return referent;
    }
}
