/*
 * Click listener that hides the dialog's panel view. It sets the panel INVISIBLE and starts an
 * animation on it, loaded through the clicked view's context.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class HidePanelClickListener implements View.OnClickListener {
    private Dialog dialog;

    public HidePanelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike the Back listeners, this makes no visibility check first.
        this.dialog.findViewById(2131362566).setVisibility(4);
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771999);
        this.dialog.findViewById(2131362566).startAnimation(animation);
    }
}
