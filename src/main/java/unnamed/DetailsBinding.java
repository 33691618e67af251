/*
 * Binds a details screen layout. inflate attaches the layout to a given parent, finds each
 * required child view by resource ID and passes them all to the private constructor, which stores
 * them in public final fields for callers. The binding's root is the parent itself. If any
 * required view is absent, inflate stops at the first gap and throws a NullPointerException naming
 * that view's resource. A layout edit that drops or renames one of these IDs therefore fails at
 * inflation, not later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.ActionButton;
import ui.BarView;
import ui.RootLayout;
import ui.TextLabel;
import ui.TitleLabel;

/**
 * Each public field is set once, from a lookup that inflate has already checked for null, so
 * callers can use the fields without null checks. A few views that inflate checks, such as a
 * Barrier and a NestedScrollView, get no field at all.
 */
public final class DetailsBinding implements ViewBinding {
    public final BarView barView;
    public final ActionButton actionButton;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final ConstraintLayout thirdContainer;
    public final View firstView;
    public final View secondView;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final ConstraintLayout bottomBarLayout;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final LinearLayout itemsLayout;
    public final Space firstSpace;
    public final Space secondSpace;
    public final Space thirdSpace;
    public final TextLabel firstLabel;
    public final TextLabel secondLabel;
    public final TextLabel thirdLabel;
    public final TextLabel fourthLabel;
    public final TextLabel fifthLabel;
    public final TextLabel nikValue;
    public final TextLabel sixthLabel;
    public final TextLabel seventhLabel;
    public final TitleLabel title;
    /**
     * Holds the parent given to inflate, not a separately inflated view, so getRoot returns the
     * caller's own container.
     */
    private ViewGroup rootView;

    /**
     * Private, so a binding can only come from inflate, which passes only non-null views;
     * arguments are assigned in the order the fields are declared.
     */
    private DetailsBinding(ViewGroup group, BarView barView, ActionButton actionButton, ConstraintLayout firstContainer, ConstraintLayout secondContainer, ConstraintLayout thirdContainer, View firstView, View secondView, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, ConstraintLayout bottomBarLayout, ConstraintLayout firstSection, ConstraintLayout secondSection, LinearLayout itemsLayout, Space firstSpace, Space secondSpace, Space thirdSpace, TextLabel firstLabel, TextLabel secondLabel, TextLabel thirdLabel, TextLabel fourthLabel, TextLabel fifthLabel, TextLabel nikValue, TextLabel sixthLabel, TextLabel seventhLabel, TitleLabel title) {
        this.rootView = group;
        this.barView = barView;
        this.actionButton = actionButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.bottomBarLayout = bottomBarLayout;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.itemsLayout = itemsLayout;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.nikValue = nikValue;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.title = title;
    }

    // Inflates the layout into the parent and binds its required child views.
    public static DetailsBinding inflate(LayoutInflater layoutInflater, RootLayout parent) {
        // Passing the parent as root attaches the inflated views to it at once. That is why every
        // lookup below searches the parent, and why the return value is not kept.
        layoutInflater.inflate(2131558649, parent);
        // i holds the ID of the lookup that failed. Up to secondLabel it is set before each
        // lookup; after that, else branches set it once a lookup returns null. Either way, the
        // final throw reads it.
        int i = 2131361912;
        // The Barrier is only checked for presence; the cast result is discarded.
        if (((Barrier) ViewBindings.findChildViewById(parent, 2131361912)) != null) {
            i = 2131361956;
            // findChildViewById returns null when no child carries the ID, and every null check
            // below relies on that. A view that exists with another class fails its cast with a
            // ClassCastException before any null check runs.
            BarView barView = (BarView) ViewBindings.findChildViewById(parent, 2131361956);
            if (barView != null) {
                i = 2131361959;
                ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(parent, 2131361959);
                if (actionButton != null) {
                    i = 2131361986;
                    // The three containers are looked up in turn; a missing one skips every later
                    // lookup, so only the first absent view is ever reported.
                    ConstraintLayout firstContainer = (ConstraintLayout) ViewBindings.findChildViewById(parent, 2131361986);
                    if (firstContainer != null) {
                        i = 2131361987;
                        ConstraintLayout secondContainer = (ConstraintLayout) ViewBindings.findChildViewById(parent, 2131361987);
                        if (secondContainer != null) {
                            i = 2131362047;
                            ConstraintLayout thirdContainer = (ConstraintLayout) ViewBindings.findChildViewById(parent, 2131362047);
                            if (thirdContainer != null) {
                                i = 2131362051;
                                // This ConstraintLayout, like the Barrier, must exist but is not
                                // stored.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(parent, 2131362051)) != null) {
                                    i = 2131362102;
                                    // firstView and secondView are kept as plain View, so no cast
                                    // can fail for them.
                                    View firstView = ViewBindings.findChildViewById(parent, 2131362102);
                                    if (firstView != null) {
                                        i = 2131362103;
                                        View secondView = ViewBindings.findChildViewById(parent, 2131362103);
                                        if (secondView != null) {
                                            i = 2131362318;
                                            // Icons are cast to AppCompatImageView; the pattern
                                            // stays the same: assign i, look up, and go deeper
                                            // only on a non-null result.
                                            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, 2131362318);
                                            if (firstIcon != null) {
                                                i = 2131362330;
                                                AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, 2131362330);
                                                if (secondIcon != null) {
                                                    i = 2131362331;
                                                    AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(parent, 2131362331);
                                                    if (thirdIcon != null) {
                                                        // This ID comes from a named R constant rather than
                                                        // a literal, but it is checked the same way.
                                                        i = com.obvaria.gopay.R.id.layout_bottom_bar;
                                                        ConstraintLayout bottomBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(parent, com.obvaria.gopay.R.id.layout_bottom_bar);
                                                        if (bottomBarLayout != null) {
                                                            i = 2131362512;
                                                            // firstSection and secondSection are two more
                                                            // required ConstraintLayouts, both checked before
                                                            // itemsLayout is searched.
                                                            ConstraintLayout firstSection = (ConstraintLayout) ViewBindings.findChildViewById(parent, 2131362512);
                                                            if (firstSection != null) {
                                                                i = 2131362527;
                                                                ConstraintLayout secondSection = (ConstraintLayout) ViewBindings.findChildViewById(parent, 2131362527);
                                                                if (secondSection != null) {
                                                                    i = 2131362550;
                                                                    // itemsLayout is the only LinearLayout in this
                                                                    // binding.
                                                                    LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(parent, 2131362550);
                                                                    if (itemsLayout != null) {
                                                                        i = 2131362772;
                                                                        // The scroll container must be present but is
                                                                        // discarded once found.
                                                                        if (((NestedScrollView) ViewBindings.findChildViewById(parent, 2131362772)) != null) {
                                                                            i = 2131362826;
                                                                            // The three Space views are required like the rest
                                                                            // even though they carry no content.
                                                                            Space firstSpace = (Space) ViewBindings.findChildViewById(parent, 2131362826);
                                                                            if (firstSpace != null) {
                                                                                i = 2131362827;
                                                                                Space secondSpace = (Space) ViewBindings.findChildViewById(parent, 2131362827);
                                                                                if (secondSpace != null) {
                                                                                    i = 2131362828;
                                                                                    Space thirdSpace = (Space) ViewBindings.findChildViewById(parent, 2131362828);
                                                                                    if (thirdSpace != null) {
                                                                                        i = 2131363066;
                                                                                        // firstLabel and secondLabel keep the set-then-check
                                                                                        // pattern; if either is null, no else branch runs
                                                                                        // and i keeps the value set just above it.
                                                                                        TextLabel firstLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363066);
                                                                                        if (firstLabel != null) {
                                                                                            i = 2131363067;
                                                                                            TextLabel secondLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363067);
                                                                                            if (secondLabel != null) {
                                                                                                // From thirdLabel on, i is not updated before the
                                                                                                // lookup. Each matching else branch must assign this
                                                                                                // same ID, or the error would name secondLabel's ID
                                                                                                // instead.
                                                                                                TextLabel thirdLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363078);
                                                                                                if (thirdLabel != null) {
                                                                                                    TextLabel fourthLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363098);
                                                                                                    if (fourthLabel != null) {
                                                                                                        TextLabel fifthLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363100);
                                                                                                        if (fifthLabel != null) {
                                                                                                            // nikValue is looked up by a named R constant, and
                                                                                                            // its else branch reuses that constant so the error
                                                                                                            // names it.
                                                                                                            TextLabel nikValue = (TextLabel) ViewBindings.findChildViewById(parent, com.obvaria.gopay.R.id.tv_nik_value);
                                                                                                            if (nikValue != null) {
                                                                                                                TextLabel sixthLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363102);
                                                                                                                if (sixthLabel != null) {
                                                                                                                    TextLabel seventhLabel = (TextLabel) ViewBindings.findChildViewById(parent, 2131363121);
                                                                                                                    if (seventhLabel != null) {
                                                                                                                        // title is the last lookup; reaching here means
                                                                                                                        // every earlier check passed, and only a non-null
                                                                                                                        // title lets inflate build the binding.
                                                                                                                        TitleLabel title = (TitleLabel) ViewBindings.findChildViewById(parent, 2131363157);
                                                                                                                        if (title != null) {
                                                                                                                            // parent is passed first and becomes rootView.
                                                                                                                            return new DetailsBinding(parent, barView, actionButton, firstContainer, secondContainer, thirdContainer, firstView, secondView, firstIcon, secondIcon, thirdIcon, bottomBarLayout, firstSection, secondSection, itemsLayout, firstSpace, secondSpace, thirdSpace, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, nikValue, sixthLabel, seventhLabel, title);
                                                                                                                        }
                                                                                                                        // Reached only when title is null, so i takes its ID
                                                                                                                        // before control falls through to the throw.
                                                                                                                        i = 2131363157;
                                                                                                                    } else {
                                                                                                                        // Each else from here outward sets i to the ID of
                                                                                                                        // the label whose lookup just returned null, here
                                                                                                                        // seventhLabel.
                                                                                                                        i = 2131363121;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = 2131363102;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = com.obvaria.gopay.R.id.tv_nik_value;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = 2131363100;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = 2131363098;
                                                                                                    }
                                                                                                } else {
                                                                                                    // thirdLabel's else is the outermost of these
                                                                                                    // assignments; the nesting around secondLabel has no
                                                                                                    // else branches because i was already set before
                                                                                                    // those lookups.
                                                                                                    i = 2131363078;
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
        // getResourceName turns the stored ID into its package:type/entry name, and concat appends
        // it to the fixed prefix. Throwing here instead of returning null means callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Typed as View, as the ViewBinding interface requires, even though the stored root is a
        // ViewGroup.
        return this.rootView;
    }
}
