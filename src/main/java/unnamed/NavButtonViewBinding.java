/*
 * A view binding for a layout that is inflated into a ProgressContainer and attached to it right
 * away. inflate looks up each required child by ID in a fixed order and, if every lookup succeeds,
 * returns a binding holding twenty-one views; otherwise it throws, naming the first ID that was
 * not found. Four looked-up views are required but only checked for presence, and several fields
 * receive views whose IDs differ from the field names. getRoot returns the inflated
 * ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvaria.gopay.R;

import views.BackButtonView;
import views.HeaderView;
import views.LabelTextView;
import views.ProgressContainer;
import views.TouchContainer;
import views.TouchLayout;

public final class NavButtonViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final BackButtonView backButton;

    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linear4;

    @NonNull
    public final LabelTextView cancel1;

    @NonNull
    public final LabelTextView cancel2;

    @NonNull
    public final LabelTextView cancel3;

    @NonNull
    public final LabelTextView cancel4;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image3;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linear1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linear2;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linear3;

    @NonNull
    public final TouchContainer touch2;

    @NonNull
    public final TouchLayout touch1;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final Space spacerBottom;

    @NonNull
    public final Space spacerTop;

    /**
     * Private, so instances come only from inflate after every lookup has passed. The parameter
     * order is not the field order (footer third, spacerTop before spacerBottom, linear4 and
     * touch2 after them, the four labels last), so arguments are matched to this list by position.
     */
    private NavButtonViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BackButtonView backButton, @NonNull HeaderView headerView, @NonNull ConstraintLayout footer, @NonNull CardView card1, @NonNull CardView card2, @NonNull androidx.appcompat.widget.AppCompatImageView image1, @NonNull androidx.appcompat.widget.AppCompatImageView image2, @NonNull androidx.appcompat.widget.AppCompatImageView image3, @NonNull androidx.appcompat.widget.LinearLayoutCompat linear1, @NonNull androidx.appcompat.widget.LinearLayoutCompat linear2, @NonNull androidx.appcompat.widget.LinearLayoutCompat linear3, @NonNull TouchLayout touch1, @NonNull Space spacerTop, @NonNull Space spacerBottom, @NonNull androidx.appcompat.widget.LinearLayoutCompat linear4, @NonNull TouchContainer touch2, @NonNull LabelTextView cancel1, @NonNull LabelTextView cancel2, @NonNull LabelTextView cancel3, @NonNull LabelTextView cancel4) {
        this.rootView = constraintLayout;
        this.backButton = backButton;
        this.headerView = headerView;
        this.footer = footer;
        this.card1 = card1;
        this.card2 = card2;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.touch1 = touch1;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.linear4 = linear4;
        this.touch2 = touch2;
        this.cancel1 = cancel1;
        this.cancel2 = cancel2;
        this.cancel3 = cancel3;
        this.cancel4 = cancel4;
    }

    @NonNull
    public static NavButtonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ProgressContainer parent) {
        // Inflates with attachToRoot false and then adds the view to parent itself; with false,
        // inflate returns the layout's own root rather than the parent, which the ConstraintLayout
        // cast below depends on.
        View view = layoutInflater.inflate(2131558512, parent, false);
        parent.addView(view);
        // i always holds the ID being looked up, so when a lookup returns null and control falls
        // out of the nesting, the exception names that ID; for example a missing header_view
        // leaves i at R.id.header_view.
        int i = R.id.back_button;
        // findChildViewById returns null when no matching view is found, which drives each nested
        // check; a view of the wrong type throws ClassCastException at the cast instead of
        // reaching the final exception.
        BackButtonView backButton = (BackButtonView) ViewBindings.findChildViewById(view, i);
        if (backButton != null) {
            i = R.id.header_view;
            HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, i);
            if (headerView != null) {
                i = R.id.cl_footer;
                ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (footer != null) {
                    // The layout root must be a ConstraintLayout or this cast throws; the inflated
                    // view is never null, so it needs no check.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.card1;
                    CardView card1 = (CardView) ViewBindings.findChildViewById(view, i);
                    if (card1 != null) {
                        i = R.id.card2;
                        CardView card2 = (CardView) ViewBindings.findChildViewById(view, i);
                        if (card2 != null) {
                            i = R.id.frameLayout2;
                            // Required like the others, but this view is not passed to the
                            // constructor; its absence still stops inflation.
                            androidx.appcompat.widget.AppCompatImageView appCompatImageView1 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView1 != null) {
                                i = R.id.image1;
                                androidx.appcompat.widget.AppCompatImageView image1 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (image1 != null) {
                                    i = R.id.image2;
                                    androidx.appcompat.widget.AppCompatImageView image2 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (image2 != null) {
                                        i = R.id.image3;
                                        androidx.appcompat.widget.AppCompatImageView image3 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (image3 != null) {
                                            i = R.id.linear1;
                                            androidx.appcompat.widget.LinearLayoutCompat linear1 = (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                            if (linear1 != null) {
                                                i = R.id.linear2;
                                                androidx.appcompat.widget.LinearLayoutCompat linear2 = (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                if (linear2 != null) {
                                                    i = R.id.my_toolbar;
                                                    androidx.appcompat.widget.LinearLayoutCompat linear3 = (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                    if (linear3 != null) {
                                                        i = R.id.my_toolbar1;
                                                        TouchLayout touch1 = (TouchLayout) ViewBindings.findChildViewById(view, i);
                                                        if (touch1 != null) {
                                                            i = R.id.spacer_top;
                                                            Space spacerTop = (Space) ViewBindings.findChildViewById(view, i);
                                                            if (spacerTop != null) {
                                                                i = R.id.spacer_bottom;
                                                                Space spacerBottom = (Space) ViewBindings.findChildViewById(view, i);
                                                                if (spacerBottom != null) {
                                                                    i = R.id.spacer_bottom1;
                                                                    androidx.appcompat.widget.LinearLayoutCompat linear4 = (androidx.appcompat.widget.LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                                                    if (linear4 != null) {
                                                                        i = R.id.status_touch;
                                                                        TouchContainer touch2 = (TouchContainer) ViewBindings.findChildViewById(view, i);
                                                                        if (touch2 != null) {
                                                                            i = R.id.status_view;
                                                                            // status_view and the Toolbar at
                                                                            // texts_function_layout are likewise required but
                                                                            // not stored.
                                                                            NestedScrollView statusView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                                                            if (statusView != null) {
                                                                                i = R.id.texts_function_layout;
                                                                                androidx.appcompat.widget.Toolbar textsFunctionLayout = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, i);
                                                                                if (textsFunctionLayout != null) {
                                                                                    i = R.id.textView3;
                                                                                    // textView3 must exist but is not kept; the stored
                                                                                    // labels start at textView4.
                                                                                    LabelTextView textView3 = (LabelTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.textView4;
                                                                                        LabelTextView textView4 = (LabelTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.textView6;
                                                                                            LabelTextView textView6 = (LabelTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.textView7;
                                                                                                LabelTextView textView7 = (LabelTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView7 != null) {
                                                                                                    // This lookup uses a literal numeric ID rather than
                                                                                                    // an R.id constant; getResourceName still turns it
                                                                                                    // into a name if it is missing.
                                                                                                    i = 2131363121;
                                                                                                    LabelTextView textView8 = (LabelTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView8 != null) {
                                                                                                        // textView4, textView6, textView7 and textView8 fill
                                                                                                        // cancel1 to cancel4 in that order, since the
                                                                                                        // constructor takes its arguments by position.
                                                                                                        return new NavButtonViewBinding(constraintLayout, backButton, headerView, footer, card1, card2, image1, image2, image3, linear1, linear2, linear3, touch1, spacerTop, spacerBottom, linear4, touch2, textView4, textView6, textView7, textView8);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID in i
        // into its resource name for the message. By this point the inflated view has already been
        // added to parent, so it stays attached even when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that inflate attached to the parent.
        return this.rootView;
    }
}
