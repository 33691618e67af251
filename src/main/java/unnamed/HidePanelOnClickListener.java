/*
 * On click, makes the panel view in the dialog INVISIBLE, so it keeps its layout space. It then
 * starts an animation on the panel, loaded through the clicked view's context.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class HidePanelOnClickListener implements View.OnClickListener {
    private Dialog dialog;

    public HidePanelOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This runs even if the panel is already hidden.
        this.dialog.findViewById(2131362566).setVisibility(4);
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771999);
        this.dialog.findViewById(2131362566).startAnimation(animation);
    }
}
