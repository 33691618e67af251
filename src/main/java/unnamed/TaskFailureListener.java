/*
 * Turns a task failure into an image result: the exception and its possibly null message are
 * wrapped in ImageResult.Failure and passed to the Function1.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class TaskFailureListener implements OnFailureListener {
    private Function1 callback;

    public TaskFailureListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onFailure(Exception e) {
        Function1 function1 = this.callback;
        String message = e.getMessage();
        function1.invoke(new ImageResult.Failure(e, message));
    }
}
