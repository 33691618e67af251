/*
 * Creates a fresh MeteringConfig on each get(), casting whatever the wrapped factory returns to a
 * Context.
 */
package unnamed;

import android.content.Context;

public final class MeteringConfigProvider implements DependencyFactory {
    private DependencyFactory contextProvider;

    public MeteringConfigProvider(DependencyFactory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new MeteringConfig((Context) this.contextProvider.get());
    }
}
