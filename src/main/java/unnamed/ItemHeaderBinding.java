package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * An inflated view wrapped as a binding.
 *
 */
public final class ItemHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy.
   *
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * No child views are bound. getRoot returns the same frame passed in here.
   */
  public ItemHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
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
