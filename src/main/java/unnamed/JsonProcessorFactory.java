/*
 * Builds a new JsonProcessor on every get call, passing it a Gson and a ProcessorDelegate taken
 * from the two providers. The providers are stored and queried only when get runs, not at
 * construction. Because the constructor is private, instances come only from the static create
 * method.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonProcessorFactory implements InstanceFactory {
    private final InstanceProvider<Gson> gsonProvider;
    private final InstanceProvider<ProcessorDelegate> delegateProvider;

    private JsonProcessorFactory(InstanceProvider<Gson> gsonProvider,
                                 InstanceProvider<ProcessorDelegate> delegateProvider) {
        this.gsonProvider = gsonProvider;
        this.delegateProvider = delegateProvider;
    }

    public static JsonProcessorFactory create(InstanceProvider<Gson> gsonProvider,
                                              InstanceProvider<ProcessorDelegate> delegateProvider) {
        return new JsonProcessorFactory(gsonProvider, delegateProvider);
    }

    @Override
    public Object get() {
        // Each call asks both providers again, so whether processors share a Gson or a delegate
        // depends on what the providers return.
        return new JsonProcessor(gsonProvider.get(), delegateProvider.get());
    }
}
