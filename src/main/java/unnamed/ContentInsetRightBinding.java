/*
 * View binding whose root is a FrameLayout and which also holds a RelativeLayout, a swipe-edge
 * widget, a second FrameLayout and a ViewStub, all supplied by the caller. Nothing is inflated or
 * checked here, and getRoot returns the root FrameLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentInsetRightBinding implements ViewBinding {
    public final RelativeLayout relativeLayout;
    public final ui.SwipeEdgeWidget swipeEdgeView;
    public final FrameLayout frameLayout;
    public final ViewStub stubView;
    public final FrameLayout rootView;

    /**
     * The first FrameLayout argument becomes rootView and the second becomes frameLayout. Swapping
     * them at the call site would change what getRoot returns.
     */
    public ContentInsetRightBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, ui.SwipeEdgeWidget swipeEdgeView, FrameLayout frameLayout2, ViewStub viewStub) {
        this.rootView = frameLayout;
        this.relativeLayout = relativeLayout;
        this.swipeEdgeView = swipeEdgeView;
        this.frameLayout = frameLayout2;
        this.stubView = viewStub;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
