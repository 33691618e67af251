/*
 * View binding for a card item that looks up a content layout, an image and two action views under
 * a CardView root. bind is the only way to build it and fails with a NullPointerException naming
 * the first child it cannot find.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetItemBinding implements ViewBinding {

    /**
     * The root view itself, also returned by getRoot.
     */
    public final CardView root;
    public final ConstraintLayout layout;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final ui.ActionView actionOne;
    public final ui.ActionView actionTwo;

    private WidgetItemBinding(CardView cancelableLayoutHandler, ConstraintLayout constraintLayout,
            androidx.appcompat.widget.AppCompatImageView appCompatImageView,
            ui.ActionView actionHandlerOne, ui.ActionView actionHandlerTwo) {
        this.root = cancelableLayoutHandler;
        this.layout = constraintLayout;
        this.image = appCompatImageView;
        this.actionOne = actionHandlerOne;
        this.actionTwo = actionHandlerTwo;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static WidgetItemBinding bind(View rootView) {
        // resourceId always holds the ID being searched, so the error below names the child that
        // was not found.
        int resourceId = 2131362025;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362025);
        if (contentLayout != null) {
            // The root must be a CardView, or this cast throws ClassCastException.
            CardView cardView = (CardView) rootView;
            resourceId = 2131362334;
            androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362334);
            if (imageView != null) {
                resourceId = 2131363108;
                ui.ActionView firstAction = (ui.ActionView) ViewBindings.findChildViewById(rootView, 2131363108);
                if (firstAction != null) {
                    resourceId = 2131363109;
                    ui.ActionView secondAction = (ui.ActionView) ViewBindings.findChildViewById(rootView, 2131363109);
                    if (secondAction != null) {
                        // Reached only when all four children were found.
                        return new WidgetItemBinding(cardView, contentLayout, imageView, firstAction, secondAction);
                    }
                }
            }
        }
        // The ID is turned into its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an ID the resources do not know.
        String resourceName = rootView.getResources().getResourceName(resourceId);
        String qualifiedName = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(qualifiedName);
    }
}
