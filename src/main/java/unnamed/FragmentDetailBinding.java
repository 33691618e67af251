/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of repeated lookups. The static inflate builds the hierarchy and resolves every required
 * child by ID in a fixed sequence. Only then does it call the private constructor, so a binding
 * never exists with a missing view. If any lookup fails, construction stops and a
 * NullPointerException names the resource that was absent. getRoot hands back the same
 * ConstraintLayout that inflate produced.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; inflate casts it to ConstraintLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final views.StartButton startButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final views.InputField inputField;

  /**
   * A nested binding built from the included view found during inflate, not a view itself; its own
   * views are reached through it.
   */
  @NonNull
  public final MarginsBinding margins;

  @NonNull
  public final views.ActionButton activityButton;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final views.ItemView item1;

  @NonNull
  public final views.ItemView item2;

  @NonNull
  public final views.ItemView item3;

  @NonNull
  public final views.ItemView item4;

  @NonNull
  public final views.ItemView item5;

  @NonNull
  public final views.ItemView item6;

  @NonNull
  public final views.ItemView item7;

  @NonNull
  public final views.ItemView item8;

  @NonNull
  public final views.ItemView item9;

  /**
   * Private so that inflate, which checks every lookup first, is the only way to get an instance;
   * it only stores the references it is given.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull views.StartButton startButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayoutCompat listContainer,
      @NonNull views.InputField inputField, @NonNull MarginsBinding margins,
      @NonNull views.ActionButton activityButton, @NonNull Space spaceStart,
      @NonNull Space spaceEnd, @NonNull Toolbar toolbar, @NonNull views.ItemView item1,
      @NonNull views.ItemView item2, @NonNull views.ItemView item3, @NonNull views.ItemView item4,
      @NonNull views.ItemView item5, @NonNull views.ItemView item6, @NonNull views.ItemView item7,
      @NonNull views.ItemView item8, @NonNull views.ItemView item9) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.listContainer = listContainer;
    this.inputField = inputField;
    this.margins = margins;
    this.activityButton = activityButton;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.toolbar = toolbar;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  /**
   * Returns the root passed at construction, the same object held in the public rootView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached anywhere and has no container to
   * build its XML layout parameters; the caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558443, null, false);
    int id;
    // Each step stores the ID in id before searching, so a break out of this labeled block leaves
    // id holding exactly the view that was not found; for example, if the item9 lookup returns
    // null, control jumps past the return with id still holding that item's ID.
    missingId: {
      id = 2131361942;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the ID; when several views are absent, the first one in this order is the one
      // reported.
      views.StartButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = 2131362017;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131362047;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362061;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362275;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362540;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131362541;
      LinearLayoutCompat secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131362579;
      views.InputField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131362784;
      // The included layout is looked up as a plain View because it is handed to
      // MarginsBinding.bind rather than stored directly.
      View marginsView = ViewBindings.findChildViewById(rootView, id);
      if (marginsView == null) {
        break missingId;
      }
      MarginsBinding margins = MarginsBinding.bind(marginsView);

      id = 2131362802;
      views.ActionButton activityButton = ViewBindings.findChildViewById(rootView, id);
      if (activityButton == null) {
        break missingId;
      }

      id = 2131362826;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      id = 2131362827;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = 2131362988;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363005;
      views.ItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131363006;
      views.ItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = 2131363007;
      views.ItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = 2131363010;
      views.ItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = 2131363013;
      views.ItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = 2131363014;
      views.ItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = 2131363015;
      views.ItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = 2131363016;
      views.ItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = 2131363021;
      views.ItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentDetailBinding((ConstraintLayout) rootView, startButton,
          contentLayout, iconImage, listContainer, inputField, margins, activityButton,
          spaceStart, spaceEnd, toolbar, item1, item2, item3, item4, item5, item6, item7,
          item8, item9);
    }
    // Runs only after a break, so id is always set here; getResourceName turns the numeric ID into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
