/*
 * A minimal ViewBinding that exposes a supplied LinearLayout as its root view and binds no child
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    private LinearLayout root;

    public LinearLayoutBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
