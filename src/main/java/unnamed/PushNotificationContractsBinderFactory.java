/*
 * Provider that asks PushNotificationContractsModule.provideClient for a Client, handing it the
 * Repository read from its AspectRatioLegacyApi21Quirk holder on each get() call.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationContractsModule;

public final class PushNotificationContractsBinderFactory implements getCorrectedFpsRange {
  private final PushNotificationContractsModule module;

  private final AspectRatioLegacyApi21Quirk<Repository> repository;

  private PushNotificationContractsBinderFactory(PushNotificationContractsModule module,
      AspectRatioLegacyApi21Quirk<Repository> repository) {
    this.module = module;
    this.repository = repository;
  }

  public static PushNotificationContractsBinderFactory create(PushNotificationContractsModule module,
      AspectRatioLegacyApi21Quirk<Repository> repository) {
    return new PushNotificationContractsBinderFactory(module, repository);
  }

  @Override
  public Object get() {
    Client client = module.provideClient(repository.get());
    // A null Client is refused with NullPointerException, so this provider either returns a value
    // or throws.
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }
}
