/*
 * Holds the views of a layout whose root is a ConstraintLayout: a title, a subtitle label, an icon
 * and four action buttons, with getRoot returning the root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ActionButton;
import views.LabelView;
import views.TitleView;

public final class CollapsibleLayoutBinding implements ViewBinding {
    public final ActionButton buttonFour;
    public final ActionButton buttonOne;
    public final ActionButton buttonThree;
    public final ActionButton buttonTwo;
    public final AppCompatImageView iconView;
    /**
     * Unlike the public fields, the root is private and only reachable through getRoot.
     */
    private ConstraintLayout rootView;
    public final LabelView subtitleView;
    public final TitleView titleView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parameter order differs from the field order: root, subtitle label, icon, title, then
     * buttons one to four, so callers must pass views in exactly this order.
     */
    public CollapsibleLayoutBinding(ConstraintLayout constraintLayout, LabelView labelView, AppCompatImageView appCompatImageView, TitleView titleTextView, ActionButton cancellable, ActionButton cancellable2, ActionButton cancellable3, ActionButton cancellable4) {
        this.rootView = constraintLayout;
        this.titleView = titleTextView;
        this.iconView = appCompatImageView;
        this.subtitleView = labelView;
        this.buttonOne = cancellable;
        this.buttonTwo = cancellable2;
        this.buttonThree = cancellable3;
        this.buttonFour = cancellable4;
    }
}
