/*
 * Provider factory that, on each get, asks the DataModule for a DataService built from the current
 * DataSource value; create just pairs the two.
 */
package unnamed;

import com.fenridex.login.sso.di.DataModule;

public final class ZslControlProvider implements ProviderFactory {
  private final DataModule module;

  private final ValueSource<DataSource> provider;

  private ZslControlProvider(DataModule module, ValueSource<DataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    DataService service = module.provideDataService(provider.get());
    // A null from the module is refused with NullPointerException rather than handed on to
    // dependents.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return service;
  }

  public static ZslControlProvider create(DataModule module, ValueSource<DataSource> provider) {
    return new ZslControlProvider(module, provider);
  }
}
