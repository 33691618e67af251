/*
 * Binds an inflated layout to typed fields. bind() looks up sixteen child views by resource id
 * under the given root, requires every one to be present, and stores them together with the root
 * cast to ConstraintLayout. Lookups run in a fixed order and stop at the first missing view, whose
 * resource name goes into a NullPointerException. getRoot() returns the root view passed to
 * bind().
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import views.ActionButton;
import views.HeaderBar;
import views.TitleTextView;

public final class LayoutBinding implements ViewBinding {
    /**
     * Holds the view with id primaryLayout.
     */
    public final ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView primaryImage;
    public final androidx.appcompat.widget.AppCompatImageView secondaryImage;
    /**
     * leftSpace and rightSpace hold the views with ids titleScope and titleScope1.
     */
    public final Space leftSpace;
    public final Space rightSpace;
    /**
     * stub1 and stub2 hold the ViewStubs with ids topSave and topShare, stored as found.
     */
    public final ViewStub stub1;
    public final ViewStub stub2;
    /**
     * Read only through getRoot(); it holds the same object as secondaryLayout.
     */
    private ConstraintLayout rootLayout;
    public final ConstraintLayout secondaryLayout;
    /**
     * Holds the LinearLayout found under R.id.titleLayout, not titleContainer.
     */
    public final LinearLayout actionContainer;
    /**
     * Holds the view with id titleGet.
     */
    public final TitleTextView titleView;
    /**
     * button1 to button4 hold, in order, the views with ids topAction, topActionPlus, topCompare
     * and topHighlight.
     */
    public final ActionButton button1;
    public final ActionButton button2;
    public final ActionButton button3;
    public final ActionButton button4;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final HeaderBar appBar;
    /**
     * Only bind() calls this constructor, passing the root view twice, as rootLayout and as
     * secondaryLayout.
     */
    private LayoutBinding(ConstraintLayout rootLayout, HeaderBar appBar, ConstraintLayout contentLayout, ConstraintLayout secondaryLayout, androidx.appcompat.widget.AppCompatImageView primaryImage, androidx.appcompat.widget.AppCompatImageView secondaryImage, LinearLayout actionContainer, TitleTextView titleView, Space leftSpace, Space rightSpace, androidx.appcompat.widget.Toolbar toolbar, ActionButton button1, ActionButton button2, ActionButton button3, ActionButton button4, ViewStub stub1, ViewStub stub2) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.actionContainer = actionContainer;
        this.titleView = titleView;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.toolbar = toolbar;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.stub1 = stub1;
        this.stub2 = stub2;
    }

    /**
     * Runs the lookups as nested null checks, so each one is tried only after every earlier one
     * succeeded.
     */
    public static LayoutBinding bind(View view) {
        // id always names the lookup in progress and is updated before each search; when a lookup
        // returns null, control falls out of the nesting with id still naming that view. Example:
        // if R.id.toolbar is absent, the nine lookups before it succeed and the message ends with
        // the toolbar's resource name.
        int id = R.id.appBarLayout1;
        // A view with the right id but another type fails this cast with ClassCastException, not
        // with the missing-view message.
        HeaderBar appBar = (HeaderBar) ViewBindings.findChildViewById(view, R.id.appBarLayout1);
        if (appBar != null) {
            id = R.id.primaryLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.primaryLayout);
            if (contentLayout != null) {
                // The root view itself is cast here, after the first two lookups, so a root that
                // is not a ConstraintLayout throws ClassCastException only once both of those
                // views are found.
                ConstraintLayout secondaryLayout = (ConstraintLayout) view;
                id = R.id.primaryLook;
                androidx.appcompat.widget.AppCompatImageView primaryImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, R.id.primaryLook);
                if (primaryImage != null) {
                    id = R.id.secondaryLook;
                    androidx.appcompat.widget.AppCompatImageView secondaryImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, R.id.secondaryLook);
                    if (secondaryImage != null) {
                        id = R.id.titleContainer;
                        // Must exist for binding to succeed, like every other lookup.
                        LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titleContainer);
                        if (titleContainer != null) {
                            id = R.id.titleLayout;
                            LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titleLayout);
                            if (actionContainer != null) {
                                id = R.id.titleGet;
                                TitleTextView titleView = (TitleTextView) ViewBindings.findChildViewById(view, R.id.titleGet);
                                if (titleView != null) {
                                    id = R.id.titleScope;
                                    Space leftSpace = (Space) ViewBindings.findChildViewById(view, R.id.titleScope);
                                    if (leftSpace != null) {
                                        id = R.id.titleScope1;
                                        Space rightSpace = (Space) ViewBindings.findChildViewById(view, R.id.titleScope1);
                                        if (rightSpace != null) {
                                            id = R.id.toolbar;
                                            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.topAction;
                                                ActionButton button1 = (ActionButton) ViewBindings.findChildViewById(view, R.id.topAction);
                                                if (button1 != null) {
                                                    id = R.id.topActionPlus;
                                                    ActionButton button2 = (ActionButton) ViewBindings.findChildViewById(view, R.id.topActionPlus);
                                                    if (button2 != null) {
                                                        id = R.id.topCompare;
                                                        ActionButton button3 = (ActionButton) ViewBindings.findChildViewById(view, R.id.topCompare);
                                                        if (button3 != null) {
                                                            id = R.id.topHighlight;
                                                            ActionButton button4 = (ActionButton) ViewBindings.findChildViewById(view, R.id.topHighlight);
                                                            if (button4 != null) {
                                                                id = R.id.topSave;
                                                                ViewStub stub1 = (ViewStub) ViewBindings.findChildViewById(view, R.id.topSave);
                                                                if (stub1 != null) {
                                                                    id = R.id.topShare;
                                                                    ViewStub stub2 = (ViewStub) ViewBindings.findChildViewById(view, R.id.topShare);
                                                                    if (stub2 != null) {
                                                                        // Reached only when all sixteen lookups succeed.
                                                                        return new LayoutBinding(secondaryLayout, appBar, contentLayout, secondaryLayout, primaryImage, secondaryImage, actionContainer, titleView, leftSpace, rightSpace, toolbar, button1, button2, button3, button4, stub1, stub2);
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
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the root view given to bind(), the same object as secondaryLayout.
        return this.rootLayout;
    }
}
