/*
 * Supplies a newly built MenuAdapter from three injected providers each time get is called.
 */
package unnamed;

import android.content.Context;

public final class MenuAdapterProvider implements ValueProvider {
    private ValueProvider fingerprintProvider;
    private ValueProvider contextProvider;
    private InstanceProvider listProvider;

    /**
     * get casts the results of the context, fingerprint and list providers to Context,
     * FingerprintHelper and ConfigSource, so each provider must yield that type.
     */
    public MenuAdapterProvider(
            ValueProvider contextProvider,
            ValueProvider fingerprintProvider,
            InstanceProvider listProvider
    ) {
        this.contextProvider = contextProvider;
        this.fingerprintProvider = fingerprintProvider;
        this.listProvider = listProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        FingerprintHelper fingerprintInstance = (FingerprintHelper) fingerprintProvider.get();
        ConfigSource fallbackMenuItemList = (ConfigSource) listProvider.get();

        MenuAdapter adapter = new MenuAdapter(context, fingerprintInstance, fallbackMenuItemList);
        return adapter;
    }
}
