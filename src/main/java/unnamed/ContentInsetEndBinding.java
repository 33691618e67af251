/*
 * View binding that holds a root ConstraintLayout, a companion widget and a slot widget, all
 * handed in by its caller. It looks nothing up itself, and getRoot returns the stored root layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentInsetEndBinding implements ViewBinding {
    public final ui.CompanionWidget companionView;
    public final ui.SlotWidget cancelView;
    /**
     * Unlike the two public fields, the root is private and non-final, and it is read only through
     * getRoot.
     */
    private ConstraintLayout rootView;

    public ContentInsetEndBinding(ConstraintLayout constraintLayout, ui.CompanionWidget companionView, ui.SlotWidget cancellable) {
        this.rootView = constraintLayout;
        this.companionView = companionView;
        this.cancelView = cancellable;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
