/*
 * Gives typed access to the views of one inflated layout, so callers need no lookups of their own.
 * The static inflate method inflates the layout and finds each required child by resource id in a
 * fixed order. It then passes them all to the private constructor, which stores them in public
 * final fields. If any required child is absent, inflate throws instead of returning a partial
 * binding. getRoot hands back the inflated top-level ConstraintLayout, which the caller must
 * attach to a parent because inflate leaves it detached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding always reflects the one view
 * tree it was created from. Calling inflate again produces a separate tree and a separate binding.
 */
public final class ContentInsetLeftBinding implements ViewBinding {

    /**
     * Taken from the constructor's third argument. In inflate it is the second lookup, straight
     * after startView, and before footerLayout.
     */
    public final ConstraintLayout bodyLayout;
    public final CardView cardView;
    /**
     * The four image fields are filled in constructor order: imageView, then imageView1,
     * imageView2 and imageView3. That order matches the four consecutive image lookups in inflate,
     * whatever the constructor's parameter names suggest.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    public final LinearLayout linearLayout;
    public final ui.TouchWidget touchView;
    public final ui.ActivityWidget activityView;
    public final Space spaceStart;
    /**
     * Typed as a plain View, unlike spaceStart and spaceEnd on either side of it, because inflate
     * stores the found child without any cast.
     */
    public final View spaceView;
    public final Space spaceEnd;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The ten slot fields take the ten SlotWidget lookups in the order they run in inflate:
     * slotView1 is the first found and slotView10 the last.
     */
    public final ui.SlotWidget slotView1;
    public final ui.SlotWidget slotView2;
    public final ui.SlotWidget slotView3;
    public final ui.SlotWidget slotView4;
    public final ui.SlotWidget slotView5;
    public final ui.SlotWidget slotView6;
    public final ui.SlotWidget slotView7;
    public final ui.SlotWidget slotView8;
    public final ui.SlotWidget slotView9;
    public final ui.SlotWidget slotView10;
    /**
     * The inflated layout itself, cast to ConstraintLayout only at the end of inflate; getRoot
     * returns exactly this reference.
     */
    public final ConstraintLayout rootView;
    public final ui.StartWidget startView;

    public final ConstraintLayout footerLayout;

    /**
     * Also a plain uncast View. It is the last lookup whose result is kept; the two checks after
     * it in inflate test only that their views are present.
     */
    public final View extraView;
    public final Group group;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Not a view but a nested binding. VerticalMarginsBinding.bind builds it from the child found
     * under its own id, and that child's inner views are reached through it.
     */
    public final VerticalMarginsBinding verticalMargins;
    public final ui.ItemListWidget api34View;
    public final NestedScrollView scrollView;

    /**
     * Private, so instances come only from inflate, which passes a non-null result for every view
     * it looks up. The constructor itself checks nothing and copies its 31 arguments straight into
     * fields.
     */
    private ContentInsetLeftBinding(ConstraintLayout constraintLayout, ui.StartWidget headerWidget, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView, Group group2, androidx.appcompat.widget.AppCompatImageView firstImage, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView thirdImage, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, VerticalMarginsBinding margins, LinearLayout linearLayout2, ui.ItemListWidget itemListWidget, NestedScrollView nestedScrollView, ui.TouchWidget touchWidget, ui.ActivityWidget activityWidget, Space space, View view, Space space2, androidx.appcompat.widget.Toolbar toolbar2, ui.SlotWidget cancellable, ui.SlotWidget cancellable2, ui.SlotWidget cancellable3, ui.SlotWidget cancellable4, ui.SlotWidget cancellable5, ui.SlotWidget cancellable6, ui.SlotWidget cancellable7, ui.SlotWidget cancellable8, ui.SlotWidget cancellable9, ui.SlotWidget cancellable10, View view2) {
        // The first argument is the root. After it, the arguments follow the same order in which
        // inflate performs its lookups.
        this.rootView = constraintLayout;
        this.startView = headerWidget;
        this.bodyLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.cardView = cardView;
        this.group = group2;
        // Positions seven to ten map to imageView through imageView3 in sequence. Changing the
        // order of those arguments at the call site would silently swap which field points at
        // which image view.
        this.imageView = firstImage;
        this.imageView1 = appCompatImageView;
        this.imageView2 = thirdImage;
        this.imageView3 = appCompatImageView2;
        // Stored as given; no further binding is done here, because inflate has already built it
        // from the margins child.
        this.verticalMargins = margins;
        this.linearLayout = linearLayout2;
        this.api34View = itemListWidget;
        this.scrollView = nestedScrollView;
        this.touchView = touchWidget;
        this.activityView = activityWidget;
        this.spaceStart = space;
        this.spaceView = view;
        this.spaceEnd = space2;
        this.toolbar = toolbar2;
        this.slotView1 = cancellable;
        this.slotView2 = cancellable2;
        this.slotView3 = cancellable3;
        this.slotView4 = cancellable4;
        this.slotView5 = cancellable5;
        this.slotView6 = cancellable6;
        this.slotView7 = cancellable7;
        this.slotView8 = cancellable8;
        this.slotView9 = cancellable9;
        this.slotView10 = cancellable10;
        // The last argument becomes extraView. The two views that inflate checks after extraView
        // have no parameter here.
        this.extraView = view2;
    }

    /**
     * Either returns a fully populated binding or throws NullPointerException; it never returns
     * null. Each lookup runs only after the previous one succeeded. So when several children are
     * missing, the error names the earliest one in this chain.
     */
    public static ContentInsetLeftBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false. No parent layout params are applied and
        // the returned view stays detached, so the caller must add getRoot() to its container.
        View inflate = layoutInflater.inflate(2131558441, null, false);
        // Every required child is looked up in turn; the first missing one is reported by its id
        int id = 2131361958;
        // findChildViewById searches beneath the inflated root. The cast then requires the child
        // to be a StartWidget; a child of another type raises ClassCastException rather than the
        // missing-view exception.
        ui.StartWidget startView = (ui.StartWidget) ViewBindings.findChildViewById(inflate, id);
        if (startView != null) {
            id = 2131362021;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (bodyLayout != null) {
                // Some ids come from the generated R class and others are plain integer literals.
                // Both are resource ids, and the lookup and the error message treat them the same
                // way.
                id = com.obvaria.gopay.R.id.cl_footer;
                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                if (footerLayout != null) {
                    id = 2131362063;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, id);
                    if (cardView != null) {
                        id = 2131362204;
                        Group group = (Group) ViewBindings.findChildViewById(inflate, id);
                        if (group != null) {
                            id = 2131362294;
                            androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                            if (imageView != null) {
                                id = 2131362295;
                                androidx.appcompat.widget.AppCompatImageView imageView1 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                if (imageView1 != null) {
                                    id = 2131362296;
                                    androidx.appcompat.widget.AppCompatImageView imageView2 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                    if (imageView2 != null) {
                                        id = 2131362297;
                                        androidx.appcompat.widget.AppCompatImageView imageView3 = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                                        if (imageView3 != null) {
                                            id = 2131362513;
                                            // Left untyped because this view is not stored
                                            // directly; it only feeds the nested binding built
                                            // next.
                                            View marginsView = ViewBindings.findChildViewById(inflate, id);
                                            if (marginsView != null) {
                                                // bind runs inside the chain, before any later id is
                                                // checked, so an exception it throws propagates
                                                // straight out of inflate.
                                                VerticalMarginsBinding verticalMargins = VerticalMarginsBinding.bind(marginsView);
                                                id = 2131362555;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                                if (linearLayout != null) {
                                                    id = 2131362579;
                                                    ui.ItemListWidget api34 = (ui.ItemListWidget) ViewBindings.findChildViewById(inflate, id);
                                                    if (api34 != null) {
                                                        id = com.obvaria.gopay.R.id.ns_consent_container;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, id);
                                                        if (scrollView != null) {
                                                            id = 2131362718;
                                                            ui.TouchWidget touchView = (ui.TouchWidget) ViewBindings.findChildViewById(inflate, id);
                                                            if (touchView != null) {
                                                                id = 2131362802;
                                                                ui.ActivityWidget activity = (ui.ActivityWidget) ViewBindings.findChildViewById(inflate, id);
                                                                if (activity != null) {
                                                                    id = 2131362826;
                                                                    Space spaceStart = (Space) ViewBindings.findChildViewById(inflate, id);
                                                                    if (spaceStart != null) {
                                                                        id = 2131362827;
                                                                        // No cast here, so a child of any view type under
                                                                        // this id is accepted.
                                                                        View spaceView = ViewBindings.findChildViewById(inflate, id);
                                                                        if (spaceView != null) {
                                                                            id = 2131362829;
                                                                            Space spaceEnd = (Space) ViewBindings.findChildViewById(inflate, id);
                                                                            if (spaceEnd != null) {
                                                                                // Another id taken from the R class. If this lookup
                                                                                // fails, the message below ends in
                                                                                // id/toolbar_consent.
                                                                                id = com.obvaria.gopay.R.id.toolbar_consent;
                                                                                androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(inflate, id);
                                                                                if (toolbar != null) {
                                                                                    id = 2131363043;
                                                                                    // First of ten consecutive SlotWidget lookups. Each
                                                                                    // one must exist and be a SlotWidget for the chain
                                                                                    // to continue.
                                                                                    ui.SlotWidget slotView1 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (slotView1 != null) {
                                                                                        id = 2131363044;
                                                                                        ui.SlotWidget slotView2 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                        if (slotView2 != null) {
                                                                                            id = 2131363045;
                                                                                            ui.SlotWidget slotView3 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (slotView3 != null) {
                                                                                                id = 2131363046;
                                                                                                ui.SlotWidget slotView4 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                if (slotView4 != null) {
                                                                                                    id = 2131363047;
                                                                                                    ui.SlotWidget slotView5 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                    if (slotView5 != null) {
                                                                                                        id = 2131363048;
                                                                                                        ui.SlotWidget slotView6 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                        if (slotView6 != null) {
                                                                                                            id = 2131363049;
                                                                                                            ui.SlotWidget slotView7 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                            if (slotView7 != null) {
                                                                                                                id = 2131363050;
                                                                                                                ui.SlotWidget slotView8 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                                if (slotView8 != null) {
                                                                                                                    id = 2131363051;
                                                                                                                    ui.SlotWidget slotView9 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                                    if (slotView9 != null) {
                                                                                                                        id = 2131363052;
                                                                                                                        ui.SlotWidget slotView10 = (ui.SlotWidget) ViewBindings.findChildViewById(inflate, id);
                                                                                                                        if (slotView10 != null) {
                                                                                                                            id = 2131363155;
                                                                                                                            // Stored without a cast, like spaceView, and passed
                                                                                                                            // on as the constructor's final argument.
                                                                                                                            View extraView = ViewBindings.findChildViewById(inflate, id);
                                                                                                                            if (extraView != null) {
                                                                                                                                id = 2131363160;
                                                                                                                                // This child and the next must both exist for
                                                                                                                                // inflate to succeed, but their results are
                                                                                                                                // discarded and no field refers to them. Removing
                                                                                                                                // either from the layout still makes inflate throw.
                                                                                                                                if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                                                    id = 2131363169;
                                                                                                                                    if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                                                        // The root cast happens only here. If the layout's
                                                                                                                                        // top view is not a ConstraintLayout, this throws
                                                                                                                                        // ClassCastException even though every child was
                                                                                                                                        // found.
                                                                                                                                        return new ContentInsetLeftBinding((ConstraintLayout) inflate, startView, bodyLayout, footerLayout, cardView, group, imageView, imageView1, imageView2, imageView3, verticalMargins, linearLayout, api34, scrollView, touchView, activity, spaceStart, spaceView, spaceEnd, toolbar, slotView1, slotView2, slotView3, slotView4, slotView5, slotView6, slotView7, slotView8, slotView9, slotView10, extraView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check above failed. getResourceName turns the failing id into a
        // name of the form package:type/entry. For example, a missing toolbar gives a message
        // ending in id/toolbar_consent. An id these resources do not know would make
        // getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns the same ConstraintLayout that inflate created, on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
