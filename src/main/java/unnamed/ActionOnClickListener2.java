/*
 * Adapts a stored Function1 action to an Android click listener, so each click hands that action
 * to ActionClicks.onSecondaryClick instead.
 */
package unnamed;

import android.view.View;

import actions.ActionClicks;
import kotlin.jvm.functions.Function1;

public final class ActionOnClickListener2 implements View.OnClickListener {
    private Function1 action;

    @Override
    public final void onClick(View view) {
        ActionClicks.onSecondaryClick(this.action);
    }

    public ActionOnClickListener2(Function1 function1) {
        this.action = function1;
    }
}
