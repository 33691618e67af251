/*
 * Inflate listener that hands the newly inflated view to the controller's onSecondaryStubInflated;
 * the ViewStub argument is dropped.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class ViewStubInflateRouter implements ViewStub.OnInflateListener {
    private final StubScreen.Controller target;

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        StubScreen.Controller.onSecondaryStubInflated(this.target, view);
    }

    public ViewStubInflateRouter(StubScreen.Controller controller) {
        this.target = controller;
    }
}
