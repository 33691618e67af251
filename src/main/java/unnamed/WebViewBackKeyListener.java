/*
 * Intercepts the back key on the fragment's web view. When the stored preference asks for it, the
 * listener shows a confirmation dialog whose confirm button closes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

final class WebViewBackKeyListener implements View.OnKeyListener {
    final WebViewFragment fragment;

    WebViewBackKeyListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release is handled, so the ACTION_DOWN event for back is never consumed
        // here.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // The preference defaults to false; with it off, the method returns false and back
            // keeps its normal behaviour.
            boolean enable = (Boolean) PreferenceUtils.get(fragment.activity, "enableAlertBeforeUnload", Boolean.FALSE);
            if (enable) {
                String content = (String) PreferenceUtils.get(fragment.activity, "enable_alert_content", fragment.getString(2131886310));
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                builder.setMessage(content);
                builder.setPositiveButton(fragment.getString(2131886311), new ExitDialogClickListener(this));
                // A null listener means cancel only closes the dialog and leaves the page open.
                builder.setNegativeButton(fragment.getString(2131886309), null);
                builder.show();

                // Consuming the event stops the back press from also reaching the view or
                // activity.
                return true;
            }
        }
        return false;
    }
}
