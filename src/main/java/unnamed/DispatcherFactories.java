/*
 * Builds the main dispatcher from a factory, and on any throwable returns a MissingMainDispatcher
 * holding the error and the factory's hint instead of throwing.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class DispatcherFactories {
    public static final MainDispatcher createDispatcherSafely(MainDispatcherFactory mainDispatcherFactory, List<? extends MainDispatcherFactory> list) {
        try {
            return mainDispatcherFactory.createDispatcher(list);
        } catch (Throwable th) {
            return new MissingMainDispatcher(th, mainDispatcherFactory.hintOnError());
        }
    }
}
