/*
 * A dialog dismiss listener that reads the holder's dismissAction when the dialog is dismissed,
 * not when the listener is built, so an action set or cleared later still applies; a null action
 * does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    private DismissActionHolder holder;

    public DismissListener(DismissActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 onDismissAction = this.holder.dismissAction;
        if(onDismissAction != null) {
            onDismissAction.invoke();
        }
    }
}
