/*
 * Returns a view id that is generated once, when the class is initialized.
 */
package unnamed;

import android.view.View;

public abstract class ListPopupWindowListSelectorHider {
    /**
     * Initialized before the static block below runs, so it is the first of four generated ids.
     */
    private static int viewId = View.generateViewId();

    static {
        // Reserve further view ids.
        View.generateViewId();
        View.generateViewId();
        View.generateViewId();
    }

    public static int ICustomTabsCallbackStub() {
        return viewId;
    }
}
