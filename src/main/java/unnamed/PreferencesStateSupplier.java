/*
 * Factory that builds a new PreferencesState on each get, taking SharedPreferences from the
 * injected provider at that moment.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStateSupplier implements InstanceFactory {
  private final InstanceProvider<SharedPreferences> preferencesProvider;

  private PreferencesStateSupplier(InstanceProvider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Only creation point, since the constructor is private.
   */
  public static PreferencesStateSupplier of(InstanceProvider<SharedPreferences> preferencesProvider) {
    return new PreferencesStateSupplier(preferencesProvider);
  }

  @Override
  public Object get() {
    return new PreferencesState(preferencesProvider.get());
  }
}
