/*
 * Shows a dialog that only its buttons can close, since back and outside taps are turned off.
 * Either button passes the content view to its listener, and the dialog then dismisses itself.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** The mini app's permission request: title, message, the user's details and allow / cancel. */
public final class getAccentColor {
    public static void values(Context context, String title, String message, View content,
            View.OnClickListener allow, View.OnClickListener cancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(content)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> allow.onClick(content))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancel.onClick(content))
                .show();
    }
}
