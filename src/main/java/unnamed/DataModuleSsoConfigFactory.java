/*
 * Provider that needs only the module: each get() asks DataModule.provideSsoConfig for an
 * SsoConfig and throws NullPointerException if the result is null.
 */
package unnamed;

import com.fenridex.login.sso.di.DataModule;

public final class DataModuleSsoConfigFactory implements getCorrectedFpsRange {
  private final DataModule module;

  private DataModuleSsoConfigFactory(DataModule module) {
    this.module = module;
  }

  public static DataModuleSsoConfigFactory create(DataModule module) {
    return new DataModuleSsoConfigFactory(module);
  }

  @Override
  public Object get() {
    SsoConfig config = module.provideSsoConfig();
    if (config == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return config;
  }
}
