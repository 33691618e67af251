/*
 * Holds direct references to the views of one scrolling screen so callers reach them without
 * lookups. A caller builds it once with every view already found, then reads the public fields,
 * and getRoot hands back the outer scroll view to attach or show. Nothing is looked up or changed
 * after construction, so each field keeps the view it was given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {

    public final NestedScrollView contentScroll;
    public final bindings.ActionRow headerRow;
    public final bindings.ToggleControl closeButton;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;
    public final bindings.ToggleControl clearButton;

    /**
     * A constraint-layout Group, so setting its visibility changes the visibility of every view it
     * references at once.
     */
    public final Group emptyGroup;

    /**
     * Thirteen fields share the ToggleControl type, and the constructor takes them in a different
     * order than they are declared here, so passing two of them in swapped positions compiles and
     * silently binds the wrong view.
     */
    public final bindings.ToggleControl refreshButton;
    public final bindings.ToggleControl retryButton;
    public final bindings.ToggleControl saveButton;
    public final bindings.ToggleControl doneButton;
    public final bindings.ToggleControl nextButton;
    public final bindings.ToggleControl cancelButton;
    public final bindings.ToggleControl moreButton;
    public final bindings.ToggleControl backButton;
    public final bindings.ItemAction itemAction;

    public final View footerDivider;
    public final View footerView;
    public final View divider;
    public final bindings.ToggleControl confirmButton;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView statusIcon;
    public final bindings.ToggleControl settingsButton;
    public final bindings.ToggleControl shareButton;

    public final RecyclerView recyclerView;
    /**
     * The only non-public field; callers reach it through getRoot.
     */
    private NestedScrollView rootScroll;

    /**
     * Takes views in an order unlike the field declarations; four image views and three plain
     * views also share types, so an argument mix-up is not caught by the compiler. No argument is
     * checked for null.
     */
    public ContentBinding(NestedScrollView rootScroll,
                          bindings.ActionRow headerRow,
                          AppCompatEditText searchInput,
                          NestedScrollView contentScroll,
                          bindings.ToggleControl closeButton,
                          AppCompatImageView searchIcon,
                          Group emptyGroup,
                          bindings.ToggleControl clearButton,
                          bindings.ItemAction itemAction,
                          View divider,
                          View footerDivider,
                          View footerView,
                          RecyclerView recyclerView,
                          bindings.ToggleControl saveButton,
                          bindings.ToggleControl cancelButton,
                          bindings.ToggleControl confirmButton,
                          AppCompatImageView helpIcon,
                          bindings.ToggleControl backButton,
                          bindings.ToggleControl nextButton,
                          bindings.ToggleControl doneButton,
                          AppCompatImageView statusIcon,
                          bindings.ToggleControl refreshButton,
                          bindings.ToggleControl retryButton,
                          bindings.ToggleControl moreButton,
                          bindings.ToggleControl settingsButton,
                          bindings.ToggleControl shareButton,
                          AppCompatImageView menuIcon) {

        this.rootScroll = rootScroll;
        this.headerRow = headerRow;
        this.searchInput = searchInput;
        this.contentScroll = contentScroll;
        this.closeButton = closeButton;
        this.searchIcon = searchIcon;
        this.emptyGroup = emptyGroup;
        this.clearButton = clearButton;
        this.itemAction = itemAction;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.helpIcon = helpIcon;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.doneButton = doneButton;
        this.statusIcon = statusIcon;
        this.refreshButton = refreshButton;
        this.retryButton = retryButton;
        this.moreButton = moreButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.menuIcon = menuIcon;
    }

    /**
     * Returns the scroll view given as the first constructor argument, not contentScroll, and this
     * is the view to add to a window or parent.
     */
    @Override
    public final View getRoot() {
        return rootScroll;
    }
}
