/*
 * Touch listener that passes every event, with the handler captured at creation, to the static
 * PageController.TouchHandler.handleTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ExposureControlExternalSyntheticLambda2 implements View.OnTouchListener {
    private PageController.TouchHandler handler;

    public ExposureControlExternalSyntheticLambda2(PageController.TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The boolean is returned unchanged, so it decides whether the view treats the touch as
        // consumed.
        return PageController.TouchHandler.handleTouch(this.handler, motionEvent);
    }
}
