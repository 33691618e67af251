/*
 * Provider that turns a Client, read from its holder on each get() call, into a Method through
 * PushNotificationContractsModule.provideMethod.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.PushNotificationContractsModule;

public final class PushNotificationContractsFactory implements getCorrectedFpsRange {
  private final PushNotificationContractsModule module;

  private final AspectRatioLegacyApi21Quirk<Client> client;

  private PushNotificationContractsFactory(PushNotificationContractsModule module,
      AspectRatioLegacyApi21Quirk<Client> client) {
    this.module = module;
    this.client = client;
  }

  public static PushNotificationContractsFactory create(PushNotificationContractsModule module,
      AspectRatioLegacyApi21Quirk<Client> client) {
    return new PushNotificationContractsFactory(module, client);
  }

  @Override
  public Object get() {
    Method method = module.provideMethod(client.get());
    // Null from the module becomes a NullPointerException, so get() never returns null.
    if (method == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return method;
  }
}
