/*
 * Provider that obtains an SSOApi from DataModule.provideSsoApi, passing a Utils read from its
 * holder on every get() call.
 */
package unnamed;

import com.fenridex.login.sso.data.network.SSOApi;
import com.fenridex.login.sso.di.DataModule;

public final class DataModuleSsoApiFactory implements getCorrectedFpsRange {
  private final DataModule module;

  private final isPixel4XLApi29<Utils> utils;

  private DataModuleSsoApiFactory(DataModule module, isPixel4XLApi29<Utils> utils) {
    this.module = module;
    this.utils = utils;
  }

  public static DataModuleSsoApiFactory create(DataModule module, isPixel4XLApi29<Utils> utils) {
    return new DataModuleSsoApiFactory(module, utils);
  }

  @Override
  public Object get() {
    SSOApi api = module.provideSsoApi(utils.get());
    // A null from the module is turned into a NullPointerException, so the returned Object is
    // never null.
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }
}
