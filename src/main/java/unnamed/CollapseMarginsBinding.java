/*
 * View binding that holds a ConstraintLayout root and three child views handed in by the caller;
 * getRoot returns that layout, and the children are exposed as public final fields, none checked
 * for null.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CollapseMarginsBinding implements ViewBinding {
    private ConstraintLayout rootView;
    public final widget.SwipeEdgeView swipeEdge;
    public final widget.Cancellable cancellableFirst;
    public final widget.Cancellable cancellableSecond;

    public CollapseMarginsBinding(ConstraintLayout rootView, widget.SwipeEdgeView swipeEdge, widget.Cancellable cancellableFirst, widget.Cancellable cancellableSecond) {
        this.rootView = rootView;
        this.swipeEdge = swipeEdge;
        this.cancellableFirst = cancellableFirst;
        this.cancellableSecond = cancellableSecond;
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
