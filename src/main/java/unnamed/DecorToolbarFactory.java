/*
 * A factory that, on every get call, takes a DecorToolbarSource from the injected provider and
 * wraps it in a new DecorToolbarWrapper, so each call returns a separate wrapper.
 */
package unnamed;

public final class DecorToolbarFactory implements InstanceFactory {
    private final InstanceProvider<DecorToolbarSource> provider;

    private DecorToolbarFactory(InstanceProvider<DecorToolbarSource> decorToolbarProvider) {
        this.provider = decorToolbarProvider;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static DecorToolbarFactory create(InstanceProvider<DecorToolbarSource> decorToolbarProvider) {
        return new DecorToolbarFactory(decorToolbarProvider);
    }

    @Override
    public final Object get() {
        DecorToolbarSource decorToolbar = this.provider.get();
        return new DecorToolbarWrapper(decorToolbar);
    }
}
