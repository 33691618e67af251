/*
 * FrameLayout that, on construction, inflates one fixed layout resource into itself as its
 * children.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class LayoutInflatingFrameLayout extends FrameLayout {
    public LayoutInflatingFrameLayout(Activity activity) {
        super(activity, null, 0);
        View.inflate(activity, 2131558482, this);
    }
}
