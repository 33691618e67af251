/*
 * Minimal view binding whose only view is a ConstraintLayout, which getRoot returns unchanged as
 * the root of the inflated hierarchy.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    private ConstraintLayout root;

    public ConstraintBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
