/*
 * Provider that builds a Gateway on each get() call. It reads an SSOApi and a Utils from the two
 * injected isPixel4XLApi29 holders and passes them to DataModule.provideGateway.
 */
package unnamed;

import com.fenridex.login.sso.data.network.SSOApi;
import com.fenridex.login.sso.di.DataModule;

public final class DataModuleGatewayFactory implements getCorrectedFpsRange {
  private final DataModule module;

  private final isPixel4XLApi29<SSOApi> api;

  private final isPixel4XLApi29<Utils> utils;

  private DataModuleGatewayFactory(DataModule module, isPixel4XLApi29<SSOApi> api, isPixel4XLApi29<Utils> utils) {
    this.module = module;
    this.api = api;
    this.utils = utils;
  }

  public static DataModuleGatewayFactory create(DataModule module, isPixel4XLApi29<SSOApi> api,
      isPixel4XLApi29<Utils> utils) {
    return new DataModuleGatewayFactory(module, api, utils);
  }

  @Override
  public Object get() {
    // Both holders are read on every call, and a null result is rejected below, so get() never
    // returns null.
    Gateway gateway = module.provideGateway(api.get(), utils.get());
    if (gateway == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return gateway;
  }
}
