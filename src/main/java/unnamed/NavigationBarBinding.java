/*
 * Binds a layout that is inflated into, and added to, a given FooterLayout, exposing its header,
 * four icons, two spacers and two item views as fields. inflate resolves each child by ID in order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The constructor is private, so inflate is the
 * only entry point.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final views.HeaderView header;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final Space spacer1;

  @NonNull
  public final Space spacer2;

  @NonNull
  public final views.ItemView badge1;

  @NonNull
  public final views.ItemView badge2;

  private NavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull views.HeaderView header, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull Space spacer1, @NonNull Space spacer2,
      @NonNull views.ItemView badge1, @NonNull views.ItemView badge2) {
    this.rootView = rootView;
    this.header = header;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.badge1 = badge1;
    this.badge2 = badge2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull views.FooterLayout parent) {
    // attachToRoot is false, so inflate returns the new layout itself rather than the parent while
    // still taking layout parameters from parent; the view is then attached explicitly.
    View rootView = inflater.inflate(2131558518, parent, false);
    // The view is added to parent before any lookup, so it stays attached even when a later lookup
    // fails and inflate throws.
    parent.addView(rootView);
    int id;
    // id is set before each search, so breaking out of this block reports the absent view; if
    // several are missing, the first in this order is reported.
    missingId: {
      id = 2131361906;
      views.HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362289;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131362314;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131362340;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131362826;
      Space spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = 2131362827;
      Space spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = 2131363119;
      views.ItemView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = 2131363121;
      views.ItemView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new NavigationBarBinding((ConstraintLayout) rootView, header, icon1, icon2,
          icon3, icon4, spacer1, spacer2, badge1, badge2);
    }
    // Reached only by a break; getResourceName converts the failing ID into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
