/*
 * Holder pairing a View, obtained by casting the constructor argument, with a mutable boolean and
 * int that start at false and 0.
 */
package unnamed;

import android.view.View;

public final class dispatchGenericMotionEvent {
    public boolean asInterface = false;
    public int asBinder = 0;
    public final View valueOf;

    public dispatchGenericMotionEvent(dispatchPopulateAccessibilityEvent event) {
        // An argument that is not a View throws ClassCastException here.
        this.valueOf = (View) event;
    }
}
