/*
 * Inflates a layout with a MotionLayout root and gathers its required child views into public
 * final fields. inflate looks up each child by resource ID in a fixed order. Before each lookup it
 * stores the ID in a local, so the first missing view raises a NullPointerException naming that
 * resource. Some children are only checked for presence and never stored. The root is kept twice,
 * in motionLayout and in rootView, and getRoot returns motionLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import views.ActionButton;
import views.HeaderView;
import views.LabelView;

public final class ContentLayoutBinding implements ViewBinding {
    public final ActionButton cancellableFour;
    public final ActionButton cancellableOne;
    public final ActionButton cancellableThree;
    public final ActionButton cancellableTwo;
    public final HeaderView firstView;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final MotionLayout motionLayout;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final Space spaceOne;
    public final Space spaceTwo;
    /**
     * Holds the same object as motionLayout, because inflate passes the inflated root for both
     * parameters.
     */
    public final MotionLayout rootView;
    public final Toolbar toolbar;
    public final LabelView secondView;
    public final LabelView thirdView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.motionLayout;
    }

    /**
     * Private, so instances come only from inflate, which passes a non-null view for every
     * parameter.
     */
    private ContentLayoutBinding(MotionLayout motionLayout, HeaderView headerView, LabelView labelView, LabelView labelView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, MotionLayout motionLayout2, Space space, Space space2, Toolbar toolbar, ActionButton cancellable, ActionButton cancellable2, ActionButton cancellable3, ActionButton cancellable4) {
        this.motionLayout = motionLayout;
        this.firstView = headerView;
        this.secondView = labelView;
        this.thirdView = labelView2;
        this.imageOne = appCompatImageView;
        this.imageTwo = appCompatImageView2;
        this.layoutOne = linearLayout;
        this.layoutTwo = linearLayout2;
        this.rootView = motionLayout2;
        this.spaceOne = space;
        this.spaceTwo = space2;
        this.toolbar = toolbar;
        this.cancellableOne = cancellable;
        this.cancellableTwo = cancellable2;
        this.cancellableThree = cancellable3;
        this.cancellableFour = cancellable4;
    }

    public static ContentLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        View inflate = layoutInflater.inflate(2131558431, null, false);
        // i always holds the ID of the view being looked up. It is reassigned before each lookup
        // so that the exception at the end names the first view that was missing.
        int i = 2131361944;
        HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(inflate, 2131361944);
        if (headerView != null) {
            i = 2131361948;
            LabelView labelView = (LabelView) ViewBindings.findChildViewById(inflate, 2131361948);
            if (labelView != null) {
                i = 2131361952;
                LabelView labelView2 = (LabelView) ViewBindings.findChildViewById(inflate, 2131361952);
                if (labelView2 != null) {
                    i = 2131362062;
                    // The card view is required to exist but is not kept in any field.
                    if (((CardView) ViewBindings.findChildViewById(inflate, 2131362062)) != null) {
                        i = 2131362273;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362273);
                        if (appCompatImageView != null) {
                            i = 2131362276;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362276);
                            if (appCompatImageView2 != null) {
                                i = 2131362542;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362542);
                                if (linearLayout != null) {
                                    i = 2131362543;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362543);
                                    if (linearLayout2 != null) {
                                        // The root needs no lookup; the inflated view itself is
                                        // cast, so a root of any other type fails here with
                                        // ClassCastException.
                                        MotionLayout motionLayout = (MotionLayout) inflate;
                                        i = 2131362826;
                                        Space space = (Space) ViewBindings.findChildViewById(inflate, 2131362826);
                                        if (space != null) {
                                            i = 2131362827;
                                            Space space2 = (Space) ViewBindings.findChildViewById(inflate, 2131362827);
                                            if (space2 != null) {
                                                i = 2131362989;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131362989);
                                                if (toolbar != null) {
                                                    i = 2131363009;
                                                    ActionButton cancellable = (ActionButton) ViewBindings.findChildViewById(inflate, 2131363009);
                                                    if (cancellable != null) {
                                                        i = 2131363071;
                                                        ActionButton cancellable2 = (ActionButton) ViewBindings.findChildViewById(inflate, 2131363071);
                                                        if (cancellable2 != null) {
                                                            i = 2131363025;
                                                            ActionButton cancellable3 = (ActionButton) ViewBindings.findChildViewById(inflate, 2131363025);
                                                            if (cancellable3 != null) {
                                                                i = 2131363135;
                                                                ActionButton cancellable4 = (ActionButton) ViewBindings.findChildViewById(inflate, 2131363135);
                                                                if (cancellable4 != null) {
                                                                    i = 2131363144;
                                                                    // This view and the next one are only checked for
                                                                    // presence and are not stored or cast.
                                                                    if (ViewBindings.findChildViewById(inflate, 2131363144) != null) {
                                                                        i = 2131363146;
                                                                        if (ViewBindings.findChildViewById(inflate, 2131363146) != null) {
                                                                            // motionLayout is passed twice, filling both the
                                                                            // motionLayout and rootView fields.
                                                                            return new ContentLayoutBinding(motionLayout, headerView, labelView, labelView2, appCompatImageView, appCompatImageView2, linearLayout, linearLayout2, motionLayout, space, space2, toolbar, cancellable, cancellable2, cancellable3, cancellable4);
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
        // Reached only when a lookup returned null. For example, if the header view is missing, i
        // still holds its ID and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
