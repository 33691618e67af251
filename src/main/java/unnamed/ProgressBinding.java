/*
 * Holds typed references to the views of a progress layout, filled once by the static inflate
 * method. inflate builds the tree with no parent and looks up each of eight required children by
 * id. If one is missing, it leaves the labelled block and throws a NullPointerException carrying
 * that id's resource name. Otherwise it passes all the views to the private constructor in lookup
 * order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final widget.StyledView pageStarted;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final ProgressBar progressBar;

  public final Space space1;

  public final Space space2;

  public final widget.StyledLayout cancellable1;

  public final widget.StyledLayout cancellable2;

  /**
   * Only reachable from inflate, which has already checked that every argument is non-null.
   */
  private ProgressBinding(ConstraintLayout rootView, widget.StyledView pageStarted,
      AppCompatImageView imageView1, AppCompatImageView imageView2,
      ProgressBar progressBar, Space space1, Space space2,
      widget.StyledLayout cancellable1, widget.StyledLayout cancellable2) {
    this.root = rootView;
    this.pageStarted = pageStarted;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.space1 = space1;
    this.space2 = space2;
    this.cancellable1 = cancellable1;
    this.cancellable2 = cancellable2;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ProgressBinding inflate(LayoutInflater inflater) {
    // The result is cast to ConstraintLayout when the binding is built, so the inflated top-level
    // view must be one, or the call fails with ClassCastException.
    View rootView = inflater.inflate(2131558436, null, false);
    // Tracks the id being looked up so that, after a break, the error names the view that was
    // absent.
    int id;
    missingId: {
      id = 2131361971;
      widget.StyledView pageStarted = ViewBindings.findChildViewById(rootView, id);
      if (pageStarted == null) {
        break missingId;
      }

      id = 2131362292;
      AppCompatImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = 2131362311;
      AppCompatImageView leftImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView1 == null) {
        break missingId;
      }

      id = 2131362720;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = 2131362826;
      Space progressbarSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSpace1 == null) {
        break missingId;
      }

      // This id has the same number as the space looked up in CollapsibleToolbarBinding; each
      // lookup searches only under this binding's own root view.
      id = 2131362827;
      Space progressbarSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSpace2 == null) {
        break missingId;
      }

      id = 2131363082;
      widget.StyledLayout cancellable1 = ViewBindings.findChildViewById(rootView, id);
      if (cancellable1 == null) {
        break missingId;
      }

      id = 2131363121;
      widget.StyledLayout cancellable2 = ViewBindings.findChildViewById(rootView, id);
      if (cancellable2 == null) {
        break missingId;
      }

      return new ProgressBinding((ConstraintLayout) rootView, pageStarted, leftImageView,
          leftImageView1, progressBar1, progressbarSpace1, progressbarSpace2, cancellable1,
          cancellable2);
    }
    // The resource name lookup throws Resources.NotFoundException instead if the id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
