/*
 * View binding that holds a root ConstraintLayout, a content widget, a progress widget and a
 * FrameLayout, all supplied by its caller and stored unchanged. It makes no lookups or checks, so
 * a null argument stays null, and getRoot returns the layout passed first.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentInsetEndWithActionsBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final ui.ContentWidget modelsView;
    public final ui.ProgressWidget progressView;
    public final FrameLayout frameView;

    public ContentInsetEndWithActionsBinding(ConstraintLayout constraintLayout, ui.ContentWidget models, ui.ProgressWidget progress, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.modelsView = models;
        this.progressView = progress;
        this.frameView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
