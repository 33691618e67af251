/*
 * Forwards a dialog's show event to DialogUtils.onDialogShown with the DialogState captured at
 * construction, ignoring which dialog interface fired.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    private DialogState state;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogUtils.onDialogShown(state);
    }

    public DialogShowListener(DialogState dialogState) {
        this.state = dialogState;
    }
}
