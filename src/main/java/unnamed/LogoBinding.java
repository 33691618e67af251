/*
 * Inflates one layout and binds it as a typed set of views. inflate looks up each required child
 * by resource id in a fixed order and stops at the first one that is absent, naming it in a
 * NullPointerException. Only when all eighteen lookups succeed does it call the private
 * constructor, which stores the root and sixteen of the found views in public final fields. Two
 * checked views, a barrier and a scroll view, are required but not kept. getRoot returns the same
 * root that the fields hang from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  
  public final androidx.appcompat.widget.AppCompatImageView logoImage;
  
  public final View divider;
  
  public final RecyclerView recyclerView;
  
  /**
   * Holds the view from the first LabelView lookup. Field names do not match the lookup locals, so
   * trace each one by its constructor position.
   */
  public final ui.LabelView titleText;
  
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  
  public final ui.ContainerView card;
  
  public final ui.LabelView subtitleText;
  
  public final ui.LabelView actionText;
  
  public final ui.LabelView buttonText;
  
  public final Space spacerTop;
  
  public final Space spacerBottom;
  
  public final ui.LabelView labelText;
  
  public final ui.LabelView footerText;
  
  public final androidx.appcompat.widget.Toolbar toolbar;
  
  public final ui.LabelView hintText;
  
  public final androidx.appcompat.widget.AppCompatImageView arrowImage;
  
  /**
   * Private, so instances come only from inflate, which has already checked every argument for
   * null. Arguments are stored by position.
   */
  private LogoBinding(ConstraintLayout rootView, androidx.appcompat.widget.AppCompatImageView logoImage, View divider, RecyclerView recyclerView, ui.LabelView titleText, androidx.appcompat.widget.AppCompatImageView iconImage, ui.ContainerView card, ui.LabelView subtitleText, ui.LabelView actionText, ui.LabelView buttonText, Space spacerTop, Space spacerBottom, ui.LabelView labelText, ui.LabelView footerText, androidx.appcompat.widget.Toolbar toolbar, ui.LabelView hintText, androidx.appcompat.widget.AppCompatImageView arrowImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.card = card;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.buttonText = buttonText;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.labelText = labelText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.arrowImage = arrowImage;
  }
  
  @Override
  public final View getRoot() {
    return rootView;
  }
  
  public static LogoBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned detached, and the caller must
    // add it to a hierarchy itself.
    View rootView = inflater.inflate(2131558442, null, false);
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block turns into a name.
    missingId: {
      id = 2131361911;
      // Only checked for presence; it is not passed to the constructor.
      Barrier barrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabel == null) {
        break missingId;
      }

      id = 2131362184;
      // Also presence-only, like the barrier above.
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = 2131362343;
      androidx.appcompat.widget.AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362523;
      View logoLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoLineDivider == null) {
        break missingId;
      }

      id = 2131362528;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362679;
      ui.LabelView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362680;
      androidx.appcompat.widget.AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = 2131362720;
      ui.ContainerView toolbarInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoContainer == null) {
        break missingId;
      }

      // This id, and the one in the source lookup, come from the R class instead of a literal, but
      // they are checked the same way.
      id = com.obvaria.gopay.R.id.purpose;
      ui.LabelView toolbarInfoPurposeText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoPurposeText == null) {
        break missingId;
      }

      id = 2131362728;
      ui.LabelView toolbarInfoSenderText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoSenderText == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.source;
      ui.LabelView toolbarInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoTitleText == null) {
        break missingId;
      }

      id = 2131362826;
      // These two spacer ids and the toolbar id are the same values that LogoDescriptionBinding
      // looks up.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131362827;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = 2131362880;
      ui.LabelView statusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleText == null) {
        break missingId;
      }

      id = 2131362974;
      ui.LabelView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131362988;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363132;
      ui.LabelView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = 2131363133;
      androidx.appcompat.widget.AppCompatImageView topInfoTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (topInfoTextArrow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all lookups pass. Arguments map by position, so locals bind
      // to differently named fields: for example, toolbarInfoPurposeText becomes subtitleText and
      // topInfoTextArrow becomes arrowImage.
      return new LogoBinding((ConstraintLayout) rootView, logoImage, logoLineDivider, recyclerView,
          titleText, toolbarIcon, toolbarInfoContainer, toolbarInfoPurposeText,
          toolbarInfoSenderText, toolbarInfoTitleText, spacer, spacerEnd, statusTitleText,
          summaryText, toolbar, topInfoText, topInfoTextArrow);
    }
    // id still holds the value from the failed lookup, so a missing toolbar, for example, reports
    // the toolbar id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
