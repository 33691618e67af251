/*
 * Inflate listener that hands the newly inflated view to the controller's onPrimaryStubInflated;
 * the ViewStub itself is not passed on.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class ViewStubInflateForwarder implements ViewStub.OnInflateListener {
    private final StubScreen.Controller target;

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        StubScreen.Controller.onPrimaryStubInflated(this.target, view);
    }

    public ViewStubInflateForwarder(StubScreen.Controller controller) {
        this.target = controller;
    }
}
