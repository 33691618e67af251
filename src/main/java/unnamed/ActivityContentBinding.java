/*
 * Inflates one layout, looks up each of its required child views by id, and holds the root and
 * those children in final fields. Instances come only from the static inflate method, because the
 * constructor is private. inflate either returns a fully filled binding or throws a
 * NullPointerException that names the first id it could not find. Callers read the public fields
 * directly and use getRoot for the view to attach, because inflation here does not attach the
 * result to any parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import views.ActionView;
import views.OverlayView;
import views.PrimaryPanelView;
import views.SecondaryPanelView;
import views.TileView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and set once by the constructor, so a binding never changes after inflate returns it.
 */
public final class ActivityContentBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout. The constraintLayout field below refers to this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final PrimaryPanelView startedView;

  @NonNull
  public final SecondaryPanelView eventView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final TileView versionView1;

  /**
   * Set from the cast root inside inflate rather than from a separate lookup, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TileView versionView2;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final OverlayView touchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ActionView cancellableView1;

  @NonNull
  public final ActionView cancellableView2;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  /**
   * Kept as a plain View, so code using it must cast before calling anything that belongs to a
   * subclass.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from inflate, which has already checked that every
   * argument is non-null. Many parameters share a type, so the argument order in the call at the
   * end of inflate must match this list exactly; a swap would still compile.
   */
  private ActivityContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull PrimaryPanelView startedView,
      @NonNull SecondaryPanelView eventView, @NonNull FrameLayout frameLayout1,
      @NonNull RelativeLayout relativeLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout4, @NonNull TileView versionView1,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull FrameLayout frameLayout5,
      @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
      @NonNull TileView versionView2, @NonNull RelativeLayout relativeLayout6,
      @NonNull Space space1, @NonNull Space space2, @NonNull OverlayView touchView,
      @NonNull Toolbar toolbar, @NonNull ActionView cancellableView1,
      @NonNull ActionView cancellableView2, @NonNull RelativeLayout relativeLayout7,
      @NonNull RelativeLayout relativeLayout8, @NonNull View view) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.startedView = startedView;
    this.eventView = eventView;
    this.frameLayout1 = frameLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.cardView = cardView;
    this.frameLayout4 = frameLayout4;
    this.versionView1 = versionView1;
    this.constraintLayout = constraintLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.frameLayout5 = frameLayout5;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.versionView2 = versionView2;
    this.relativeLayout6 = relativeLayout6;
    this.space1 = space1;
    this.space2 = space2;
    this.touchView = touchView;
    this.toolbar = toolbar;
    this.cancellableView1 = cancellableView1;
    this.cancellableView2 = cancellableView2;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding in one pass: it inflates the layout without a parent, looks up the required
   * views in a fixed order, and constructs the binding only if all of them were found.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached, so the caller
    // decides where it goes.
    View rootView = inflater.inflate(2131558438, null, false);
    // Holds the id of the lookup in progress. When a lookup fails, control leaves the labelled
    // block with this still set, and it becomes the id named in the exception.
    int id;
    // Each null check breaks out of this block instead of throwing in place, so all failures share
    // the single error path after it. Only a complete set of views reaches the return inside the
    // block.
    missingId: {
      // Required by the layout but not kept in the binding.
      id = 2131361896;
      AppCompatImageView extraImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraImageView == null) {
        break missingId;
      }

      id = 2131361897;
      // Lookups run in ascending id order. When several views are absent, the exception names the
      // first one reached, which is the one with the smallest id.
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
      // The generic return type lets the result be assigned to the declared type without a written
      // cast. If the view with this id has another type, the implicit cast throws
      // ClassCastException instead of taking the null path.
      PrimaryPanelView startedView = ViewBindings.findChildViewById(rootView, id);
      if (startedView == null) {
        break missingId;
      }

      // Required by the layout but not kept in the binding.
      id = 2131361980;
      ConstraintLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = 2131362037;
      SecondaryPanelView eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = 2131362074;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131362142;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131362156;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131362189;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = 2131362272;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362279;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362349;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362350;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = 2131362351;
      TileView versionView1 = ViewBindings.findChildViewById(rootView, id);
      if (versionView1 == null) {
        break missingId;
      }

      // The root is cast only after the lookups before this line have succeeded. A root of any
      // other type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362790;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131362791;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131362792;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = 2131362793;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131362794;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = 2131362795;
      TileView versionView2 = ViewBindings.findChildViewById(rootView, id);
      if (versionView2 == null) {
        break missingId;
      }

      id = 2131362796;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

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

      id = 2131362884;
      OverlayView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = 2131362989;
      // Example: if this lookup returns null, id still holds the value set just before it. The
      // message then names the toolbar's id and not the last id that was found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363008;
      ActionView cancellableView1 = ViewBindings.findChildViewById(rootView, id);
      if (cancellableView1 == null) {
        break missingId;
      }

      id = 2131363021;
      ActionView cancellableView2 = ViewBindings.findChildViewById(rootView, id);
      if (cancellableView2 == null) {
        break missingId;
      }

      // Required by the layout but not kept in the binding.
      id = 2131363022;
      RelativeLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131363023;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = 2131363024;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = 2131363148;
      // This is the last lookup. Reaching the return below means every required id was found,
      // including the three that are not stored.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the root twice, once cast again and once as rootLayout, and leaves out the three
      // views that were found only to check their presence.
      return new ActivityContentBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, startedView, eventView, frameLayout1, relativeLayout1, frameLayout2,
          frameLayout3, imageView4, imageView5, cardView, frameLayout4, versionView1, rootLayout,
          relativeLayout2, relativeLayout3, frameLayout5, relativeLayout4, relativeLayout5,
          versionView2, relativeLayout6, space1, space2, touchView, toolbar, cancellableView1,
          cancellableView2, relativeLayout7, relativeLayout8, view);
    }
    // Converts the id left behind by the failed lookup into its resource name, so the message
    // identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate declares nothing, and callers that want to
    // recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
