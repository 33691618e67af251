/*
 * Holds the views of one inflated layout: a root ConstraintLayout, header and content sub-layouts,
 * and a marker view. getRoot returns the root passed to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    public final layouts.HeaderLayout header;
    public final layouts.ContentLayout content;
    public final View productActionsLayoutMarker;
    private ConstraintLayout rootView;

    public LayoutBinding(ConstraintLayout rootView, layouts.HeaderLayout header, layouts.ContentLayout content, View marker) {
        this.rootView = rootView;
        this.header = header;
        this.content = content;
        this.productActionsLayoutMarker = marker;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
