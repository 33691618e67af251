/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. The static inflate method builds the view tree with no parent and looks up
 * each required child by id in a fixed order. It then passes the found views to the private
 * constructor. If an id is not found, the labelled block ends and the code throws a
 * NullPointerException naming that id's resource name. Instances are only created through inflate,
 * and getRoot returns the top-level ConstraintLayout for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsibleToolbarBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns; the constraintLayout field refers to this
   * same object.
   */
  public final ConstraintLayout root;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final widget.StyledView pageStarted;

  public final widget.StyledLayout cancellable;

  public final ConstraintLayout constraintLayout;

  public final FrameLayout frameLayout1;

  public final FrameLayout frameLayout2;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  public final FrameLayout frameLayout3;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final Space space;

  public final Toolbar toolbar;

  public final IncludedLayoutBinding gravity;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  /**
   * Only inflate calls this, and it stores each argument with no null checks because inflate has
   * already checked every view it passes.
   */
  private CollapsibleToolbarBinding(ConstraintLayout rootView,
      AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, widget.StyledView pageStarted,
      widget.StyledLayout cancellable, FrameLayout frameLayout1,
      FrameLayout frameLayout2, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      FrameLayout frameLayout3, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, Space space, Toolbar toolbar,
      IncludedLayoutBinding gravity, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6) {
    this.root = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.pageStarted = pageStarted;
    this.cancellable = cancellable;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.constraintLayout = constraintLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.frameLayout3 = frameLayout3;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.space = space;
    this.toolbar = toolbar;
    this.gravity = gravity;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static CollapsibleToolbarBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives a detached top-level view with no
    // parent layout params applied; the caller attaches the returned root.
    View rootView = inflater.inflate(2131558432, null, false);
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup below breaks out of this block on null and so skips the constructor call;
    // control only reaches the code after the block when a view is missing.
    missingId: {
      // This view must be present but is not kept.
      id = 2131361896;
      AppCompatImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = 2131361897;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131361898;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131361899;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131361943;
      widget.StyledView pageStarted = ViewBindings.findChildViewById(rootView, id);
      if (pageStarted == null) {
        break missingId;
      }

      id = 2131361946;
      widget.StyledLayout cancellable = ViewBindings.findChildViewById(rootView, id);
      if (cancellable == null) {
        break missingId;
      }

      id = 2131362074;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131362189;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so this reference and the root field
      // are the same view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131362790;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131362791;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131362792;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = 2131362793;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131362796;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131362827;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131362989;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363021;
      View toolbarPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPaymentMethods == null) {
        break missingId;
      }
      // The included layout's top view is cast to widget.StyledLayout and wrapped in its own
      // binding, which is stored as the gravity field; a different view type under this id throws
      // ClassCastException rather than the missing-view error.
      IncludedLayoutBinding gravity = new IncludedLayoutBinding((widget.StyledLayout) toolbarPaymentMethods);

      id = 2131363023;
      RelativeLayout toolbarScratchWithSwipeToReveal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScratchWithSwipeToReveal == null) {
        break missingId;
      }

      id = 2131363024;
      RelativeLayout toolbarSeeWork = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeeWork == null) {
        break missingId;
      }

      // Locals are passed in constructor-parameter order, which differs from the field declaration
      // order; for example, the last two lookups become relativeLayout5 and relativeLayout6.
      return new CollapsibleToolbarBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, pageStarted, cancellable, frameLayout1, frameLayout2,
          constraintLayout, relativeLayout1, relativeLayout2, frameLayout3, relativeLayout3,
          relativeLayout4, space, toolbar, gravity, toolbarScratchWithSwipeToReveal, toolbarSeeWork);
    }
    // getResourceName turns the id kept from the failed lookup into its package:type/name form for
    // the message; it throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
