package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import views.DividerView;
import views.FooterView;
import views.HeaderView;
import views.InputField;
import views.LabelView;
import views.SubmitButton;

/**
 * Typed references to the views of one inflated form layout. Every field is non-null, because
 * inflate throws rather than return a binding with a view missing.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FormContentBinding content;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final Space spacerStart;

  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FooterView footer;

  /**
   * Only inflate builds instances, and only after every lookup has succeeded.
   */
  private FormBinding(@NonNull ConstraintLayout rootView, @NonNull FormContentBinding content,
      @NonNull HeaderView header, @NonNull Space spacerStart, @NonNull Space spacerEnd,
      @NonNull DividerView divider, @NonNull Toolbar toolbar, @NonNull FooterView footer) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.divider = divider;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a hierarchy. Layout
    // params on the root element of the XML are not applied.
    View rootView = inflater.inflate(2131558450, null, false);
    // id always holds the lookup in progress, so any break reaches the throw with the id of the
    // exact view that was absent.
    int id;
    // Each lookup breaks out of this block on null. Falling out of the block therefore means some
    // required view was missing.
    missingId: {
      id = 2131362171;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362261;
      // Lookups from here up to the nested binding search under content, not rootView, so those
      // views must be descendants of content.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131361911;
      Barrier barrier = ViewBindings.findChildViewById(content, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.btn_submit;
      SubmitButton btnSubmit = ViewBindings.findChildViewById(content, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131362119;
      androidx.appcompat.widget.AppCompatEditText edtPinCode = ViewBindings.findChildViewById(content, id);
      if (edtPinCode == null) {
        break missingId;
      }

      // The content view must be a NestedScrollView, or this cast throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) content;

      id = 2131362185;
      LabelView labelTitle = ViewBindings.findChildViewById(content, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = 2131362186;
      androidx.appcompat.widget.AppCompatImageView iconHelp = ViewBindings.findChildViewById(content, id);
      if (iconHelp == null) {
        break missingId;
      }

      id = 2131362208;
      Group group = ViewBindings.findChildViewById(content, id);
      if (group == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.income;
      LabelView income = ViewBindings.findChildViewById(content, id);
      if (income == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.input_maiden;
      InputField inputMaiden = ViewBindings.findChildViewById(content, id);
      if (inputMaiden == null) {
        break missingId;
      }

      id = 2131362523;
      View separatorAddress1 = ViewBindings.findChildViewById(content, id);
      if (separatorAddress1 == null) {
        break missingId;
      }

      id = 2131362524;
      View separatorAddress2 = ViewBindings.findChildViewById(content, id);
      if (separatorAddress2 == null) {
        break missingId;
      }

      id = 2131362525;
      View separatorAddress3 = ViewBindings.findChildViewById(content, id);
      if (separatorAddress3 == null) {
        break missingId;
      }

      id = 2131362528;
      RecyclerView recycler = ViewBindings.findChildViewById(content, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.maiden;
      LabelView maiden = ViewBindings.findChildViewById(content, id);
      if (maiden == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.occupation;
      LabelView occupation = ViewBindings.findChildViewById(content, id);
      if (occupation == null) {
        break missingId;
      }

      id = 2131362679;
      LabelView tvMaidenError = ViewBindings.findChildViewById(content, id);
      if (tvMaidenError == null) {
        break missingId;
      }

      id = 2131362680;
      androidx.appcompat.widget.AppCompatImageView tvMaidenErrorIcon = ViewBindings.findChildViewById(content, id);
      if (tvMaidenErrorIcon == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.source;
      LabelView source = ViewBindings.findChildViewById(content, id);
      if (source == null) {
        break missingId;
      }

      id = 2131362880;
      LabelView inputAddress = ViewBindings.findChildViewById(content, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = 2131362968;
      LabelView inputBank = ViewBindings.findChildViewById(content, id);
      if (inputBank == null) {
        break missingId;
      }

      id = 2131362969;
      androidx.appcompat.widget.AppCompatImageView bankIcon = ViewBindings.findChildViewById(content, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = 2131362974;
      LabelView inputCity = ViewBindings.findChildViewById(content, id);
      if (inputCity == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.tv_maiden_desc;
      LabelView labelSecondary = ViewBindings.findChildViewById(content, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.tv_maiden_required;
      LabelView labelRequired = ViewBindings.findChildViewById(content, id);
      if (labelRequired == null) {
        break missingId;
      }

      id = com.obvaria.gopay.R.id.tv_maiden_title;
      LabelView labelHint = ViewBindings.findChildViewById(content, id);
      if (labelHint == null) {
        break missingId;
      }

      id = 2131363132;
      LabelView labelError = ViewBindings.findChildViewById(content, id);
      if (labelError == null) {
        break missingId;
      }

      id = 2131363133;
      androidx.appcompat.widget.AppCompatImageView errorIcon = ViewBindings.findChildViewById(content, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The nested binding is built before the remaining root lookups. If a later lookup fails,
      // this binding is dropped and inflate still throws.
      FormContentBinding contentBinding = new FormContentBinding(scrollView, btnSubmit,
          edtPinCode, scrollView, labelTitle, iconHelp, group, income, inputMaiden,
          separatorAddress1, separatorAddress2, separatorAddress3, recycler, maiden, occupation,
          tvMaidenError, tvMaidenErrorIcon, source, inputAddress, inputBank, bankIcon, inputCity,
          labelSecondary, labelRequired, labelHint, labelError, errorIcon);

      // The rest of the lookups search rootView again for top-level views.
      id = 2131362578;
      HeaderView headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }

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

      id = 2131362869;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362908;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363163;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a ConstraintLayout.
      return new FormBinding((ConstraintLayout) rootView, contentBinding, headerBinding,
          spacerStart, spacerEnd, divider, toolbar, footer);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
