/*
 * View binding for a ConstraintLayout screen that exposes five image views, seven ItemView rows
 * and two plain views as public fields. The constructor only stores the references it receives,
 * and getRoot returns the private ConstraintLayout at the top of the hierarchy.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import widget.ItemView;

public final class RootLayoutBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order, which is not the constructor's parameter order.
     */
    public final ItemView cancellableFive;
    public final ItemView cancellableFour;
    public final ItemView cancellableOne;
    public final ItemView cancellableSeven;
    public final ItemView cancellableSix;
    public final ItemView cancellableThree;
    public final ItemView cancellableTwo;
    public final androidx.appcompat.widget.AppCompatImageView imageFive;
    public final androidx.appcompat.widget.AppCompatImageView imageFour;
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    /**
     * Kept private; reached only through getRoot.
     */
    private ConstraintLayout root;
    public final View viewOne;
    public final View viewTwo;

    /**
     * Arguments come in the order root, images one to five, cancellable rows one to seven, then
     * viewOne and viewTwo. Swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    public RootLayoutBinding(ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView imageOne, androidx.appcompat.widget.AppCompatImageView imageTwo, androidx.appcompat.widget.AppCompatImageView imageThree, androidx.appcompat.widget.AppCompatImageView imageFour, androidx.appcompat.widget.AppCompatImageView imageFive, ItemView cancellableOne, ItemView cancellableTwo, ItemView cancellableThree, ItemView cancellableFour, ItemView cancellableFive, ItemView cancellableSix, ItemView cancellableSeven, View viewOne, View viewTwo) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.cancellableOne = cancellableOne;
        this.cancellableTwo = cancellableTwo;
        this.cancellableThree = cancellableThree;
        this.cancellableFour = cancellableFour;
        this.cancellableFive = cancellableFive;
        this.cancellableSix = cancellableSix;
        this.cancellableSeven = cancellableSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
