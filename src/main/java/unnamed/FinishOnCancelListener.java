/*
 * Dialog cancel listener that finishes the host's activity, so cancelling the dialog also closes
 * that screen.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    private final ActivityDialogHost host;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // host.activity is read when the dialog is cancelled, not when the listener is built.
        this.host.activity.finish();
    }

    public FinishOnCancelListener(ActivityDialogHost host) {
        this.host = host;
    }
}
