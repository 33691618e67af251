package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * No-op callback that ignores its argument and always returns Unit.
 */
public final class ResolutionSelectorConsumer implements Function1 {
    // Accepts a getPostviewResolutionSelector and does nothing with it.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
