/*
 * View binding that keeps references to a root layout and three child views, all passed in
 * ready-made by whoever constructs it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import views.Cancellable;
import views.RootLayout;

public final class SubtitleBinding implements ViewBinding {
    public final LinearLayout container;
    public final ProgressBar progressBar;
    /**
     * Only the root is private; getRoot exposes it as a plain View, while the children stay public
     * fields.
     */
    private RootLayout rootView;
    public final Cancellable cancellable;

    public SubtitleBinding(RootLayout rootView, LinearLayout container, ProgressBar progressBar, Cancellable cancellable) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.cancellable = cancellable;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
