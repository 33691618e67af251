/*
 * Provider that returns DataModule.provideUtils() on every get() call, with no caching here, and
 * throws NullPointerException in place of a null Utils.
 */
package unnamed;

import com.fenridex.login.sso.di.DataModule;

public final class DataModuleUtilsFactory implements getCorrectedFpsRange {
  private final DataModule module;

  private DataModuleUtilsFactory(DataModule module) {
    this.module = module;
  }

  public static DataModuleUtilsFactory create(DataModule module) {
    return new DataModuleUtilsFactory(module);
  }

  @Override
  public Object get() {
    Utils utils = module.provideUtils();
    if (utils == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return utils;
  }
}
