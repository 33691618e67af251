/*
 * Holds a MenuRootLayout root together with a LinearLayout and a label text view supplied by the
 * caller, and exposes the root through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MenuBinding implements ViewBinding {
  private MenuRootLayout rootView;
  public final LinearLayout container;
  public final views.StyledTextView label;

  /**
   * Public and unchecked: callers must pass views they have already found, because null values are
   * stored as given.
   */
  public MenuBinding(MenuRootLayout rootView, LinearLayout container, views.StyledTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
