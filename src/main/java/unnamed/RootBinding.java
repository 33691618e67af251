/*
 * Wraps an existing RootView as a ViewBinding; getRoot returns the same view given to the
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
  private views.RootView rootView;

  public RootBinding(views.RootView rootView2) {
    rootView = rootView2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
