/*
 * A thread that runs the given Kotlin block once on the new thread when started; calling run
 * directly runs the block on the caller's thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionThread extends Thread {
    private Function0<Unit> block;

    public FunctionThread(Function0<Unit> block) {
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.invoke();
    }
}
