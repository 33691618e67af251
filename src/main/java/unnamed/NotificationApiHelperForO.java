/*
 * Touch listener that hands every touch to ConnectionHolderWrapperFactory.asBinder for its target;
 * the returned boolean tells Android whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class NotificationApiHelperForO implements View.OnTouchListener {
    private getActiveNotifications target;

    public NotificationApiHelperForO(getActiveNotifications target) {
        this.target = target;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        return ConnectionHolderWrapperFactory.asBinder(target);
    }
}
