/*
 * Builds a NotificationRepository on demand from three injected providers, one each for the
 * notification store, remote source and dispatcher. create and the private constructor take them
 * in store, remote source, dispatcher order; callbackProvider keeps the store provider,
 * sizeProvider the remote source provider and methodProvider the dispatcher provider.
 */
package unnamed;

public final class ActionMenuPresenterProvider implements InstanceFactory {
    private final InstanceProvider<NotificationStore> callbackProvider;
    private final InstanceProvider<NotificationDispatcher> methodProvider;
    private final InstanceProvider<NotificationRemoteSource> sizeProvider;

    private ActionMenuPresenterProvider(
            InstanceProvider<NotificationStore> storeProvider,
            InstanceProvider<NotificationRemoteSource> remoteSourceProvider,
            InstanceProvider<NotificationDispatcher> dispatcherProvider) {
        this.callbackProvider = storeProvider;
        this.sizeProvider = remoteSourceProvider;
        this.methodProvider = dispatcherProvider;
    }

    public static ActionMenuPresenterProvider create(
            InstanceProvider<NotificationStore> storeProvider,
            InstanceProvider<NotificationRemoteSource> remoteSourceProvider,
            InstanceProvider<NotificationDispatcher> dispatcherProvider) {
        return new ActionMenuPresenterProvider(
                storeProvider, remoteSourceProvider, dispatcherProvider);
    }

    @Override
    public final Object get() {
        // Each call asks every provider for an instance and returns a new repository, passing
        // store, remote source and dispatcher in that order.
        return new NotificationRepository(
                this.callbackProvider.get(),
                this.sizeProvider.get(),
                this.methodProvider.get());
    }
}
