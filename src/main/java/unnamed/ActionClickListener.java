/*
 * Click listener that passes every click on its view to ui.ActionItem.handleClick, together with
 * the action it was built with.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ui.ActionItem action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.ActionItem.handleClick(action);
    }

    public ActionClickListener(ui.ActionItem clickAction) {
        action = clickAction;
    }
}
