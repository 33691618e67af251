/*
 * Recomputes the active palette in ListPopupWindow3 whenever the system reports a configuration
 * change; low-memory callbacks do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ListPopupWindowPopupDataSetObserver implements ComponentCallbacks {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ListPopupWindow3.asBinder(newConfig);
    }

    @Override
    public void onLowMemory() {

    }
}
