/*
 * Bundles a ConstraintLayout root with two styled views, an icon, a title and a subtitle supplied
 * by the caller, so other code can reach them through final fields. getRoot returns the same root
 * that the public field exposes.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MenuViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final views.StyledView topView;

  public final views.StyledView bottomView;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final views.StyledTextView titleView;

  public final views.StyledTextView subtitleView;

  /**
   * Stores each argument as given, with no null checks, so callers must pass views they have
   * already found.
   */
  public MenuViewBinding(ConstraintLayout rootView, views.StyledView topView,
      views.StyledView bottomView, androidx.appcompat.widget.AppCompatImageView icon, views.StyledTextView titleView,
      views.StyledTextView subtitleView) {
    this.rootView = rootView;
    this.topView = topView;
    this.bottomView = bottomView;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
