/*
 * Presenter that only stores the four collaborators passed to its constructor in fields.
 */
package unnamed;

import dagger.Lazy;

public final class LogoDescriptionPresenter implements Presenter {

    private HeightProvider heightProvider;
    private ServiceBinder serviceBinder;
    private SessionIdProvider sessionIdProvider;
    /**
     * Raw dagger Lazy: its value is created on the first get() call, so holding it here builds
     * nothing yet.
     */
    private Lazy lazy;

    public LogoDescriptionPresenter(HeightProvider initActivityHeightProvider,
                             ServiceBinder postMessageServiceEndpoint, SessionIdProvider scopedSessionIdProviders, Lazy loggerLazy) {

        this.heightProvider = initActivityHeightProvider;
        this.serviceBinder = postMessageServiceEndpoint;
        this.sessionIdProvider = scopedSessionIdProviders;
        this.lazy = loggerLazy;
    }

}
