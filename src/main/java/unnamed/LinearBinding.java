/*
 * View binding for a LinearLayout root holding one ContentPanel; both are public fields, and
 * getRoot returns the same LinearLayout as root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import widget.ContentPanel;

public final class LinearBinding implements ViewBinding {
    public final ContentPanel contents;
    public final LinearLayout root;

    public LinearBinding(LinearLayout linearLayout, ContentPanel contentPanel) {
        this.root = linearLayout;
        this.contents = contentPanel;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
