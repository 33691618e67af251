/*
 * Keeps direct references to the root ConstraintLayout and its five child views, so callers reach
 * them without repeated lookups; getRoot() returns the root for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This class contains a view hierarchy. The purpose of this class is to cache layout lookups.
 */
public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ui.BannerView banner;

    public final FrameLayout container;

    public final ui.FooterView footer;

    public final ui.OverlayView overlay;

    public final ui.ToolbarView toolbar;

    /**
     * The parameter order differs from the field order: toolbar comes right after the root, then
     * container, banner, footer and overlay, so callers must pass them in that order.
     */
    public LayoutBinding(ConstraintLayout rootView,
            ui.ToolbarView toolbar,
            FrameLayout container,
            ui.BannerView banner,
            ui.FooterView footer,
            ui.OverlayView overlay) {
        this.rootView = rootView;
        this.banner = banner;
        this.container = container;
        this.footer = footer;
        this.overlay = overlay;
        this.toolbar = toolbar;
    }


    @Override
    public final View getRoot() {
        return rootView;
    }
}
