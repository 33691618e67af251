/*
 * Closes the dialog on click, then passes the click and its view on to a wrapped listener when one
 * was given.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissAndNotifyListener implements View.OnClickListener {
    private Dialog dialog;
    private View.OnClickListener listener;

    public DismissAndNotifyListener(Dialog dialog, View.OnClickListener onClickListener) {
        this.dialog = dialog;
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        // With a null listener, the click only dismisses the dialog.
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }
}
