/*
 * Notification source that reports itself disabled, defaults to an empty list holder, and whose
 * notification flow runs a block that completes without emitting.
 */
package unnamed;

import com.obvaria.narad.core.internal.core.source.s4.model.S4NotificationResponse;

import java.util.List;

public final class FinishSource implements NotificationSource {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Object defaultValue() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final ValueFlow<List<S4NotificationResponse>> notifications() {
        return new BlockFlow(new FinishSourceLambda(null));
    }
}
