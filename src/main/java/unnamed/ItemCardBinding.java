/*
 * Holds a FrameLayout root and four of its child views as public final references. Unlike the
 * bindings that have an inflate method, instances are made by calling the public constructor with
 * views the caller already has.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * An inflated view wrapped as a binding.
 *
 */
public final class ItemCardBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy.
   *
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final views.CardItemView item;

  @NonNull
  public final FrameLayout leftImgLy;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final views.RowView rightRow;

  /**
   * Stores each reference as given and performs no lookup or check of its own.
   */
  public ItemCardBinding(@NonNull FrameLayout rootView, @NonNull views.CardItemView item,
                          @NonNull FrameLayout leftImgLy, @NonNull FrameLayout content,
                          @NonNull views.RowView rightRow) {
    this.rootView = rootView;
    this.item = item;
    this.leftImgLy = leftImgLy;
    this.content = content;
    this.rightRow = rightRow;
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
