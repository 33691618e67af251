/*
 * Forwards a dialog cancel event to an optional click listener as a click.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class CancelClickAdapter implements DialogInterface.OnCancelListener {
    private View.OnClickListener listener;

    public CancelClickAdapter(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.listener != null) {
            // No view was clicked, so the listener gets null and must accept it.
            this.listener.onClick(null);
        }
    }
}
