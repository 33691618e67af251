/*
 * Inflates one layout into a given parent and gathers its required child views, plus those of an
 * included layout, into a holder whose public view fields are final. The static inflate method
 * looks each view up by ID in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor. The included layout's children are wrapped in their own IdentityDocumentsBinding
 * first, and that binding becomes a single field here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLogoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set once by the constructor and handed back by getRoot.
   */
  private ConstraintLayout rootView;

  public final views.StyledView topView;

  public final ConstraintLayout contentLayout;
  public final CardView previewCard;
  public final FrameLayout previewContainer;
  public final androidx.appcompat.widget.AppCompatImageView firstImage;
  public final androidx.appcompat.widget.AppCompatImageView secondImage;
  public final androidx.appcompat.widget.AppCompatImageView thirdImage;
  public final androidx.appcompat.widget.AppCompatImageView fourthImage;
  /**
   * Binding over the included layout's children, built inside inflate before the remaining
   * root-level views are checked.
   */
  public final IdentityDocumentsBinding includedLayout;
  public final views.FooterView footer;
  public final views.SideMenuView sideMenu;

  public final Space spaceStart;
  public final Space spaceEnd;
  public final views.StyledTextView titleText;
  public final views.StyledTextView subtitleText;
  public final views.StyledTextView captionText;
  public final views.HintView hintText;

  /**
   * Private, so instances come only from inflate, which has already checked every view argument
   * for null.
   */
  private LayoutLogoBinding(
      ConstraintLayout rootView,
      views.StyledView topView,
      ConstraintLayout contentLayout,
      CardView previewCard,
      FrameLayout previewContainer, androidx.appcompat.widget.AppCompatImageView firstImage,
      androidx.appcompat.widget.AppCompatImageView secondImage, androidx.appcompat.widget.AppCompatImageView thirdImage,
      androidx.appcompat.widget.AppCompatImageView fourthImage, IdentityDocumentsBinding includedLayout,
      views.FooterView footer,
      views.SideMenuView sideMenu, Space spaceStart, Space spaceEnd,
      views.StyledTextView titleText,
      views.StyledTextView subtitleText,
      views.StyledTextView captionText,
      views.HintView hintText) {
    this.rootView = rootView;
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.previewCard = previewCard;
    this.previewContainer = previewContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.includedLayout = includedLayout;
    this.footer = footer;
    this.sideMenu = sideMenu;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.hintText = hintText;
  }

  @Override
  public final View getRoot() {
    // Returns the root created by inflate, which inflate has already added to the parent it was
    // given.
    return rootView;
  }

  /**
   * The parent must be non-null, because the new view is added to it directly rather than through
   * the inflater.
   */
  public static LayoutLogoBinding inflate(LayoutInflater inflater, views.ParentLayout parent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching, and
    // the next line attaches the view explicitly. The view is therefore already in parent even if
    // a later lookup throws.
    View rootView = inflater.inflate(2131558511, parent, false);
    parent.addView(rootView);
    // Holds the ID of the lookup in progress, so a break out of missingId reports exactly the view
    // that was absent.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw after it.
    // For example, if contentLayout is missing, id keeps the value set just before that lookup,
    // and the thrown message names that resource.
    missingId: {
      id = 2131361959;
      views.StyledView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = 2131362020;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362065;
      CardView outerCard = ViewBindings.findChildViewById(rootView, id);
      if (outerCard == null) {
        break missingId;
      }

      id = 2131362066;
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = 2131362174;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = 2131362239;
      androidx.appcompat.widget.AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362319;
      androidx.appcompat.widget.AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362329;
      androidx.appcompat.widget.AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362333;
      androidx.appcompat.widget.AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362406;
      // Looked up as a plain View because its children are bound separately below. It is cast to
      // ConstraintLayout when its binding is built, so any other root type there would throw
      // ClassCastException.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }

      // The included layout's views are looked up inside it; a missing one is reported by its own ID.
      int includedId;
      // A separate label and ID variable let a missing child of the included layout be named
      // through includedLayout's resources. The outer id meanwhile still holds the include's own
      // ID.
      missingIncludedId: {
        includedId = 2131362300;
        androidx.appcompat.widget.AppCompatImageView firstIcon = ViewBindings.findChildViewById(includedLayout, includedId);
        if (firstIcon == null) {
          break missingIncludedId;
        }

        includedId = 2131362301;
        androidx.appcompat.widget.AppCompatImageView secondIcon = ViewBindings.findChildViewById(includedLayout, includedId);
        if (secondIcon == null) {
          break missingIncludedId;
        }

        includedId = com.obvaria.gopay.R.id.iv_ktp;
        androidx.appcompat.widget.AppCompatImageView ktpImage = ViewBindings.findChildViewById(includedLayout, includedId);
        if (ktpImage == null) {
          break missingIncludedId;
        }

        includedId = 2131362316;
        androidx.appcompat.widget.AppCompatImageView thirdIcon = ViewBindings.findChildViewById(includedLayout, includedId);
        if (thirdIcon == null) {
          break missingIncludedId;
        }

        includedId = com.obvaria.gopay.R.id.iv_selfie;
        androidx.appcompat.widget.AppCompatImageView selfieImage = ViewBindings.findChildViewById(includedLayout, includedId);
        if (selfieImage == null) {
          break missingIncludedId;
        }

        includedId = 2131362336;
        androidx.appcompat.widget.AppCompatImageView fourthIcon = ViewBindings.findChildViewById(includedLayout, includedId);
        if (fourthIcon == null) {
          break missingIncludedId;
        }

        includedId = 2131362679;
        views.StyledTextView firstText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (firstText == null) {
          break missingIncludedId;
        }

        includedId = 2131362968;
        views.StyledTextView secondText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (secondText == null) {
          break missingIncludedId;
        }

        includedId = 2131363058;
        views.StyledTextView thirdText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (thirdText == null) {
          break missingIncludedId;
        }

        includedId = 2131363059;
        views.StyledTextView fourthText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (fourthText == null) {
          break missingIncludedId;
        }

        includedId = 2131363076;
        views.StyledTextView fifthText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (fifthText == null) {
          break missingIncludedId;
        }

        includedId = com.obvaria.gopay.R.id.tv_ktp_title;
        views.StyledTextView ktpTitleText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (ktpTitleText == null) {
          break missingIncludedId;
        }

        includedId = 2131363111;
        views.StyledTextView sixthText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (sixthText == null) {
          break missingIncludedId;
        }

        includedId = com.obvaria.gopay.R.id.tv_selfie_title;
        views.StyledTextView selfieTitleText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (selfieTitleText == null) {
          break missingIncludedId;
        }

        includedId = 2131363132;
        views.StyledTextView seventhText = ViewBindings.findChildViewById(includedLayout, includedId);
        if (seventhText == null) {
          break missingIncludedId;
        }

        includedId = 2131363159;
        View firstView = ViewBindings.findChildViewById(includedLayout, includedId);
        if (firstView == null) {
          break missingIncludedId;
        }

        includedId = 2131363167;
        View secondView = ViewBindings.findChildViewById(includedLayout, includedId);
        if (secondView == null) {
          break missingIncludedId;
        }

        includedId = 2131363176;
        View thirdView = ViewBindings.findChildViewById(includedLayout, includedId);
        if (thirdView == null) {
          break missingIncludedId;
        }

        includedId = 2131363177;
        View fourthView = ViewBindings.findChildViewById(includedLayout, includedId);
        if (fourthView == null) {
          break missingIncludedId;
        }

        // Built only once every included lookup has passed, so none of the views handed to this
        // binding is null.
        IdentityDocumentsBinding includedBinding = new IdentityDocumentsBinding((ConstraintLayout) includedLayout,
            firstIcon, ktpImage, thirdIcon, selfieImage, fourthIcon, secondText, thirdText, fourthText, fifthText,
            ktpTitleText, sixthText, selfieTitleText, secondView, fourthView);

        // Root-level lookups resume here, still nested inside missingIncludedId. Their break
        // targets missingId, which leaves both blocks and skips the included-layout error.
        id = 2131362580;
        views.FooterView footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
          break missingId;
        }

        id = 2131362718;
        views.SideMenuView sideMenu = ViewBindings.findChildViewById(rootView, id);
        if (sideMenu == null) {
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

        id = 2131362886;
        NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (scrollViewContainer == null) {
          break missingId;
        }

        id = 2131362989;
        androidx.appcompat.widget.Toolbar toolBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolBarLayout == null) {
          break missingId;
        }

        id = 2131363037;
        views.StyledTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }

        id = 2131363057;
        views.StyledTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
          break missingId;
        }

        id = 2131363123;
        views.StyledTextView captionText = ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) {
          break missingId;
        }

        id = 2131363166;
        views.HintView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
          break missingId;
        }

        // Reached only when all lookups succeed. The cast assumes the inflated root is a
        // ConstraintLayout and throws ClassCastException otherwise.
        return new LayoutLogoBinding((ConstraintLayout) rootView, topView, (ConstraintLayout) rootView, previewCard,
            previewContainer, firstImage, secondImage, thirdImage, fourthImage, includedBinding, footer, sideMenu,
            spaceStart, spaceEnd, titleText, subtitleText, captionText, hintText);
      }
      // Reached only by a break from missingIncludedId, so includedId names the absent child.
      // getResourceName throws Resources.NotFoundException if that ID has no resource entry.
      String missingIncludedName = includedLayout.getResources().getResourceName(includedId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingIncludedName));
    }
    // Reached by any break from missingId, including the breaks from root-level lookups made
    // inside the inner block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
