/*
 * Click listener that dismisses the dialog passed to its constructor whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class ClosingClickListener implements View.OnClickListener {
    private ActionHandler handler;
    private Context context;
    private String id;
    private Dialog dialog;

    public ClosingClickListener(ActionHandler handler, Context context, String id, Dialog dialog) {
        this.handler = handler;
        this.context = context;
        this.id = id;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // dismiss also runs the dialog's dismiss listener, if one is set.
        this.dialog.dismiss();
    }
}
