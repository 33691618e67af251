/*
 * Emitter whose emit ignores its arguments and always throws NullPointerException through throw
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AutoCancelEmitter implements Emitter {
    private Function2 function;

    @Override
    public final Object emit(Object value, FlashSetting continuation) {
        throw null;
    }
}
