/*
 * Forwards each ViewStub inflation to InflatedViews.Binding.onStubInflated, passing the stored
 * binding and the newly inflated view.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class StubInflateListener implements ViewStub.OnInflateListener {

    private InflatedViews.Binding delegate;

    public StubInflateListener(InflatedViews.Binding delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        InflatedViews.Binding.onStubInflated(this.delegate, view);
    }
}
