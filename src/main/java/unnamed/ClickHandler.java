/*
 * Android click listener that, on every click, passes its stored action function and request
 * payload to ClickDispatcher.dispatch, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    private Function1 action;
    private ClickPayload request;

    public ClickHandler(Function1 action, ClickPayload request) {
        this.action = action;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        actions.ClickDispatcher.dispatch(this.action, this.request);
    }
}
