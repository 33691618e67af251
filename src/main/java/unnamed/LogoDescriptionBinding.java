/*
 * Inflates a second layout and binds it to typed fields the same way. inflate checks eleven child
 * ids in a fixed order and breaks out at the first missing one, throwing a NullPointerException
 * with its resource name. Otherwise it passes the root and ten found views to the private
 * constructor. A guideline is required but not stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoDescriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  
  public final Button button;
  
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  
  public final FrameLayout frameStart;
  
  public final FrameLayout frameEnd;
  
  public final androidx.appcompat.widget.AppCompatImageView closeImage;
  
  public final Space spacerStart;
  
  public final Space spacerEnd;
  
  public final androidx.appcompat.widget.Toolbar toolbar;
  
  public final ui.LabelView titleText;
  
  public final ui.LabelView subtitleText;
  
  /**
   * Reached only from inflate after every lookup succeeds; assignments are positional.
   */
  private LogoDescriptionBinding(ConstraintLayout rootView, Button button, androidx.appcompat.widget.AppCompatImageView iconImage, FrameLayout frameStart, FrameLayout frameEnd, androidx.appcompat.widget.AppCompatImageView closeImage, Space spacerStart, Space spacerEnd, androidx.appcompat.widget.Toolbar toolbar, ui.LabelView titleText, ui.LabelView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.iconImage = iconImage;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.closeImage = closeImage;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  @Override
  public final View getRoot() {
    return rootView;
  }
  
  public static LogoDescriptionBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller attaches the returned root.
    View rootView = inflater.inflate(2131558448, null, false);
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each break leaves the block with id set to the failing lookup; the return inside the block
    // is the only way to skip the throw.
    missingId: {
      id = 2131361963;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131361976;
      androidx.appcompat.widget.AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131361981;
      FrameLayout iconLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutContainer == null) {
        break missingId;
      }

      id = 2131362074;
      FrameLayout iconLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconLayoutEnd == null) {
        break missingId;
      }

      id = 2131362256;
      // Presence-only check; the guideline is not kept.
      Guideline iconMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconMiddleGuideline == null) {
        break missingId;
      }

      // The root cast happens mid-sequence. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining six ids are checked, so a missing later view
      // would not be reported.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = 2131362797;
      androidx.appcompat.widget.AppCompatImageView layoutEndIconCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndIconCloseImage == null) {
        break missingId;
      }

      // Same spacer and toolbar ids as LogoBinding uses.
      id = 2131362826;
      Space spacerStart = ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = 2131362827;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = 2131362988;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363134;
      ui.LabelView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363135;
      ui.LabelView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Positional mapping renames views: iconLayoutContainer and iconLayoutEnd become frameStart
      // and frameEnd, and layoutEndIconCloseImage becomes closeImage.
      return new LogoDescriptionBinding(rootView2, button, iconImage, iconLayoutContainer,
          iconLayoutEnd, layoutEndIconCloseImage, spacerStart, spacerEnd, toolbar, titleText,
          subtitleText);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
