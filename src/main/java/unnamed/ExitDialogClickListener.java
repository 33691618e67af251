/*
 * Handles the confirm button of the leave-page dialog: it dismisses the dialog and finishes the
 * activity held by the owning WebViewFragment.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    private WebViewBackKeyListener backKeyListener;

    ExitDialogClickListener(WebViewBackKeyListener backKeyListener) {
        this.backKeyListener = backKeyListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        backKeyListener.fragment.activity.finish();
    }
}
