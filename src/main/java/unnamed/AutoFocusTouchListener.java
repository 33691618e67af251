package unnamed;

import android.view.MotionEvent;
import android.view.View;

import focus.FocusTouchHandler;

public final class AutoFocusTouchListener implements View.OnTouchListener {
    private FocusTouchHandler delegate;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return FocusTouchHandler.handleTouch(this.delegate, motionEvent);
    }

    public AutoFocusTouchListener(FocusTouchHandler delegate) {
        this.delegate = delegate;
    }
}
