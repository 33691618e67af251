/*
 * Factory whose get() casts its provider's result to ActivityState and wraps it in a new
 * StateListener on each call.
 */
package unnamed;

public final class ListenerProvider implements ObjectFactory {
    private DependencyProvider provider;

    public ListenerProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ActivityState currentActivity = (ActivityState) this.provider.get();
        return new StateListener(currentActivity);
    }
}
