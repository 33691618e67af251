/*
 * Wraps a ConstraintLayout root with a container frame, a progress view and a footer layout as
 * public final references. getRoot returns that root, and instances come from the public
 * constructor, which receives views the caller has already found.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * An inflated view wrapped as a binding.
 *
 */
public final class ItemRowBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy.
   *
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final views.ProgressView progress;

  @NonNull
  public final views.FooterLayout footer;

  /**
   * Assigns each argument to its field and does nothing else.
   */
  public ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
                         @NonNull views.ProgressView progress, @NonNull views.FooterLayout footer) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.footer = footer;
  }

  /**
   * The root of the inflated hierarchy.
   *
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
