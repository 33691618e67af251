/*
 * Posts an UpdateDialogRunnable with the loaded result to the UI thread, but only while the dialog
 * is still showing. The context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

final class DialogResultCallback implements InfoCallback {
    /**
     * UpdateDialogRunnable reads this field through the callback to find its views.
     */
    final Dialog dialog;
    private Context context;

    DialogResultCallback(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override // unnamed.InfoCallback
    public final void onInfoLoaded(InfoResult result) {
        if (this.dialog.isShowing()) {
            ((Activity) this.context).runOnUiThread(new UpdateDialogRunnable(this, result));
        }
    }
}
