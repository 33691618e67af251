/*
 * Provider that asks DataModule.provideManager for a Manager, passing an Interceptor, a Gateway
 * and a Store in that order, each read from its own isPixel4XLApi29 holder. Instances come only
 * from create, because the constructor is private.
 */
package unnamed;

import com.fenridex.login.sso.di.DataModule;

public final class DataModuleManagerFactory implements getCorrectedFpsRange {
  private final DataModule module;

  private final isPixel4XLApi29<Interceptor> interceptor;

  private final isPixel4XLApi29<Gateway> gateway;

  private final isPixel4XLApi29<Store> store;

  private DataModuleManagerFactory(DataModule module, isPixel4XLApi29<Interceptor> interceptor,
      isPixel4XLApi29<Gateway> gateway, isPixel4XLApi29<Store> store) {
    this.module = module;
    this.interceptor = interceptor;
    this.gateway = gateway;
    this.store = store;
  }

  public static DataModuleManagerFactory create(DataModule module,
      isPixel4XLApi29<Interceptor> interceptor, isPixel4XLApi29<Gateway> gateway,
      isPixel4XLApi29<Store> store) {
    return new DataModuleManagerFactory(module, interceptor, gateway, store);
  }

  @Override
  public Object get() {
    // The holders are read each time get() runs and nothing is cached here. A null Manager throws
    // NullPointerException instead of being returned.
    Manager manager = module.provideManager(interceptor.get(), gateway.get(), store.get());
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
