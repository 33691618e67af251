/*
 * Click listener that closes a dialog and then forwards the same click, with its view, to an
 * optional wrapped listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissAndForwardListener implements View.OnClickListener {
    private Dialog dialog;
    private View.OnClickListener listener;

    public DismissAndForwardListener(Dialog dialog, View.OnClickListener onClickListener) {
        this.dialog = dialog;
        this.listener = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismissal happens first, so the wrapped listener runs after the dialog is closed.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onClick(view);
        }
    }
}
