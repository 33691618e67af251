/*
 * Forwards window focus changes to a FocusHandler. Gaining focus calls onFocusGained, and losing
 * focus clears the handler's active flag.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    private FocusHandler focusHandler;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        FocusHandler focusHandler = this.focusHandler;
        if (hasFocus) {
            focusHandler.onFocusGained();
            return;
        }

        // A loss while the handler is inactive is ignored, so a run of repeated losses clears the
        // flag only on the first one.
        if (!focusHandler.active) {
            return;
        }

        focusHandler.active = false;
        if (focusHandler.target != null) {
            Runnable callback = focusHandler.callback;
        }
    }

    public WindowFocusListener(FocusHandler focusHandler) {
        this.focusHandler = focusHandler;
    }
}
