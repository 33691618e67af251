/*
 * View binding that holds a linear root layout and a nested linear content layout, returning the
 * root from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
    private LinearLayout root;
    public final LinearLayout contentLayout;

    public ContentLayoutBinding(LinearLayout root, LinearLayout contentLayout) {
        super();
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
