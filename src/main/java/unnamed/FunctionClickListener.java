package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Normal Click listener, but takes function instead of the implemented click listener.
 */
public final class FunctionClickListener implements View.OnClickListener {
    private Function0 action;

    @Override
    public final void onClick(View it) {
        FunctionRunner.Invoker.run(this.action);
    }

    public FunctionClickListener(Function0 action) {
        super();
        this.action = action;
    }
}
