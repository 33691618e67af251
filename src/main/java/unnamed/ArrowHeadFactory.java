/*
 * Builds a new ArrowHeadLength on each get() from a Context and a ViewHolder, both fetched from
 * their providers at call time rather than at construction. The constructor is private, so
 * instances come only from create.
 */
package unnamed;

import android.content.Context;

public final class ArrowHeadFactory implements Supplier {
    private final Provider<Context> contextProvider;
    private final Provider<ViewHolder> viewHolderProvider;

    private ArrowHeadFactory(Provider<Context> contextProvider,
                             Provider<ViewHolder> viewHolderProvider) {
        this.contextProvider = contextProvider;
        this.viewHolderProvider = viewHolderProvider;
    }

    public static ArrowHeadFactory create(Provider<Context> contextProvider,
                                          Provider<ViewHolder> viewHolderProvider) {
        return new ArrowHeadFactory(contextProvider, viewHolderProvider);
    }

    @Override
    public final Object get() {
        return new ArrowHeadLength(contextProvider.get(), viewHolderProvider.get());
    }
}
