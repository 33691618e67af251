/*
 * View binding for a ConstraintLayout item with two ImageViews. inflate creates the layout without
 * a parent and looks up both images by id. It returns a binding holding them, or fails with the
 * resource name of the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutBinding implements ViewBinding {
    private ConstraintLayout rootLayout;
    public final ConstraintLayout rootView;
    public final ImageView imageStart;
    public final ImageView imageEnd;

    private ItemLayoutBinding(ConstraintLayout rootView, ImageView imageStart, ImageView imageEnd, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.rootLayout = rootLayout;
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // attach the returned root itself.
        View view = inflater.inflate(2131558430, null, false);
        // n follows the id currently being looked up, so the error message names the first view
        // that was not found.
        int n = 2131362032;
        ImageView imageStart = (ImageView)ViewBindings.findChildViewById(view, 2131362032);
        if (imageStart != null) {
            n = 2131362046;
            ImageView imageEnd = (ImageView)ViewBindings.findChildViewById(view, 2131362046);
            if (imageEnd != null) {
                // The inflated root is itself the ConstraintLayout and is stored as both rootView
                // and rootLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                return new ItemLayoutBinding(constraintLayout, imageStart, imageEnd, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
