/*
 * Dialog key listener that lets Back close the panel view inside the dialog, with an animation,
 * before the key can reach the dialog itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class BackKeyHideListener implements DialogInterface.OnKeyListener {
    private Dialog dialog;

    public BackKeyHideListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and visibility 0 is VISIBLE. Any other key, or Back while the
        // panel is hidden, returns false so the dialog's default handling runs.
        if (keyCode != 4 || this.dialog.findViewById(2131362566).getVisibility() != 0) {
            return false;
        }
        this.dialog.findViewById(2131362566).setVisibility(4);
        Animation animation = AnimationUtils.loadAnimation(this.dialog.getContext(), 2130771999);
        this.dialog.findViewById(2131362566).startAnimation(animation);
        return true;
    }
}
