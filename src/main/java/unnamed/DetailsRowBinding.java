/*
 * Holds the views of one details row. The caller finds the root ConstraintLayout, its two icons
 * and its five labels, and passes them to the public constructor, which only stores them; getRoot
 * returns that ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ui.TextLabel;

public final class DetailsRowBinding implements ViewBinding {
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final TextLabel firstLabel;
    public final TextLabel secondLabel;
    public final TextLabel thirdLabel;
    public final TextLabel fourthLabel;
    public final TextLabel fifthLabel;
    private ConstraintLayout rootView;

    /**
     * No null checks are made here, so whether any field is non-null depends wholly on the caller
     * that looked up the views.
     */
    public DetailsRowBinding(ConstraintLayout constraintLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, TextLabel firstLabel, TextLabel secondLabel, TextLabel thirdLabel, TextLabel fourthLabel, TextLabel fifthLabel) {
        this.rootView = constraintLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
