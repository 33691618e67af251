/*
 * Wraps a Kotlin no-argument function so that calling the inherited values() method runs that
 * stored function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class packageMatchesToken$values extends ExposureControlExternalSyntheticLambda1 {
    private Function0<Unit> action;

    public packageMatchesToken$values(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public final void values() {
        this.action.invoke();
    }
}
