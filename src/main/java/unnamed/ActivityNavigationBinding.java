/*
 * Inflates a second layout and binds its root, seven directly found views and a nested binding for
 * an included layout. It uses the same find, check and construct pattern: lookups run in order,
 * the first missing id ends the block, and a NullPointerException names it. The children of the
 * included layout are checked separately. A failure among them is reported by an id resolved
 * through the included view's resources, and it throws before the shared error path is reached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import views.ActionView;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included layout's root. It is built inside inflate only after both required children
   * of that layout have been found.
   */
  @NonNull
  public final ContainerBinding containerBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ActionView cancellableView;

  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBinding containerBinding, @NonNull ProgressBar progressBar,
      @NonNull WebView webView, @NonNull AppCompatImageView imageView, @NonNull Space space1,
      @NonNull Space space2, @NonNull ActionView cancellableView) {
    this.rootView = rootView;
    this.containerBinding = containerBinding;
    this.progressBar = progressBar;
    this.webView = webView;
    this.imageView = imageView;
    this.space1 = space1;
    this.space2 = space2;
    this.cancellableView = cancellableView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558437, null, false);
    int id;
    missingId: {
      id = 2131362195;
      // Typed as a plain View because it is first used as the search root for its own children and
      // only afterwards cast to LinearLayout.
      View containerInclude = ViewBindings.findChildViewById(rootView, id);
      if (containerInclude == null) {
        break missingId;
      }

      // A missing view inside the included layout is reported against that layout.
      int childId = 2131362124;
      ActionView firstChild = ViewBindings.findChildViewById(containerInclude, childId);
      // If the first child is missing, this stays null and childId still holds the first id, so
      // the single check below reports whichever child was absent. Both children are checked, but
      // neither is stored.
      ActionView secondChild = null;
      if (firstChild != null) {
        childId = 2131362125;
        secondChild = ViewBindings.findChildViewById(containerInclude, childId);
      }
      if (secondChild == null) {
        String missingChildId = containerInclude.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
      }
      // A root of another type throws ClassCastException here and not the missing-view error.
      LinearLayout containerLayout = (LinearLayout) containerInclude;
      // ContainerBinding receives the same LinearLayout object for both of its arguments.
      ContainerBinding containerBinding = new ContainerBinding(containerLayout, containerLayout);

      id = 2131362196;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362197;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131362292;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // These ids match the two spaces in ActivityContentBinding. Lookups are made under each
      // binding's own root, so the two layouts can each hold views with these ids.
      id = 2131362826;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = 2131362827;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = 2131363121;
      ActionView cancellableView = ViewBindings.findChildViewById(rootView, id);
      if (cancellableView == null) {
        break missingId;
      }

      // The root is cast here with no earlier check, so a root that is not a ConstraintLayout
      // fails with ClassCastException only after every lookup has succeeded.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, containerBinding,
          progressBar, webView, imageView, space1, space2, cancellableView);
    }
    // Only failed lookups made directly under the root reach this line, because the included
    // layout's children throw earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
