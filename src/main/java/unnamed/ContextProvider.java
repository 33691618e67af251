/*
 * Factory that builds a new ContextComponent on each get() call from the Context its wrapped
 * provider returns. Instances are obtained through create.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ObjectFactory {

    private final ValueProvider<Context> provider;

    @Override
    public final Object get() {
        return new ContextComponent(this.provider.get());
    }

    private ContextProvider(ValueProvider<Context> provider) {
        this.provider = provider;
    }

    public static ContextProvider create(ValueProvider<Context> provider) {
        return new ContextProvider(provider);
    }
}
