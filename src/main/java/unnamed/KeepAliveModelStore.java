/*
 * Reads keep-alive models keyed by an emitter string from an initializePanelContent store. values
 * fetches the stored text, using an empty string as the default, and parses it with Gson into a
 * KeepAlivePersistenceModel. The other two methods pass the emitter straight to the store.
 */
package unnamed;

import com.obvaria.keepalive.model.KeepAlivePersistenceModel;
import com.google.gson.Gson;

public final class KeepAliveModelStore implements initializePanelMenu {
    private final initializePanelContent store;
    private final Gson gson;

    public KeepAliveModelStore(initializePanelContent store, Gson gson){
        this.store = store;
        this.gson = gson;
    }

    @Override
    public final boolean ICustomTabsCallbackStub(String emitter) {
        return store.asInterface(emitter);
    }

    @Override
    public final KeepAlivePersistenceModel values(String emitter) {
        String keepAliveStoreValue = this.store.valueOf(emitter, "");
        // Text that is not valid JSON for the model makes Gson throw JsonSyntaxException here.
        return gson.fromJson(keepAliveStoreValue, KeepAlivePersistenceModel.class);
    }

    @Override
    public final void valueOf(String emitter) {
        this.store.asBinder(emitter);
    }
}
