/*
 * Click handler that finishes its MiniAppActivity; the close dialog's cancel button and cancel
 * event forward to it.
 */
package a;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private MiniAppActivity activity;

    DismissClickListener(MiniAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
