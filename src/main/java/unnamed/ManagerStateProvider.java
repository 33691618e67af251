/*
 * Provider that builds a fresh AnalyticsStateServiceImpl on every get, from the current values of
 * a tracker provider and a preference-store provider.
 */
package unnamed;

public final class ManagerStateProvider implements ValueProvider {
    private ProviderHandle managerProvider;
    private ProviderHandle stateProvider;

    public ManagerStateProvider(ProviderHandle managerP, ProviderHandle stateP) {
        super();
    this.managerProvider = managerP;
    this.stateProvider = stateP;
  }

  @Override
  public final Object get() {
      // Each get queries both providers again. A provider returning the wrong type fails here with
      // ClassCastException.
      AnalyticsTracker tracker = (AnalyticsTracker)this.managerProvider.get();
      PreferenceStore store = (PreferenceStore)this.stateProvider.get();
      return new AnalyticsStateServiceImpl(tracker, store);
  }
}
