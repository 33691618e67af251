/*
 * Builds an AuthenticationController on demand from five providers, one per constructor argument,
 * and keeps no instance of its own.
 */
package unnamed;

import android.content.Context;

public final class AuthenticationControllerFactory implements DependencyProvider {
    private DependencyProvider contextProvider;
    private TaskStoreProvider taskStoreProvider;
    private AuthenticationSpecProvider specProvider;
    private DependencyProvider promptHandlerProvider;
    private FingerPrintProvider fingerPrintProvider;

    public AuthenticationControllerFactory(DependencyProvider contextProvider, TaskStoreProvider taskStoreProvider, AuthenticationSpecProvider specProvider, DependencyProvider promptHandlerProvider, FingerPrintProvider fingerPrintProvider) {
        this.contextProvider = contextProvider;
        this.taskStoreProvider = taskStoreProvider;
        this.specProvider = specProvider;
        this.promptHandlerProvider = promptHandlerProvider;
        this.fingerPrintProvider = fingerPrintProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        TaskStore taskStore = (TaskStore) this.taskStoreProvider.get();
        AuthenticationSpec spec = (AuthenticationSpec) this.specProvider.get();
        PromptHandler promptHandler = (PromptHandler) this.promptHandlerProvider.get();
        AuthenticationFingerPrint fingerPrint = (AuthenticationFingerPrint) this.fingerPrintProvider.get();
        return new AuthenticationController(context, taskStore, spec, promptHandler, fingerPrint);
    }
}
