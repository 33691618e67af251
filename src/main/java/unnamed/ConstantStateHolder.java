/*
 * Keeps a StateStore and a dagger Lazy of StoreClient, both given to its injected constructor; the
 * client is not resolved here.
 */
package unnamed;

import dagger.Lazy;

public final class ConstantStateHolder {

    private final StateStore store;

    private final Lazy<StoreClient> clientLazy;

    @InjectConstructor
    public ConstantStateHolder(StateStore store, Lazy<StoreClient> lazy) {
        this.store = store;
        this.clientLazy = lazy;
    }
}
