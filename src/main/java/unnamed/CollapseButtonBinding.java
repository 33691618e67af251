/*
 * Pairs a frame layout with a view stub; getRoot returns the frame, and the stub stays uninflated
 * until a caller inflates it.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CollapseButtonBinding implements ViewBinding {
    public final FrameLayout rootFrame;
    public final ViewStub stub;

    public CollapseButtonBinding(FrameLayout rootFrame, ViewStub stub) {
        this.rootFrame = rootFrame;
        this.stub = stub;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootFrame;
    }
}
