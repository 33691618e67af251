/*
 * Provider that builds a TransitionResult by calling the static
 * LocalNotificationModule.provideTransitionResult. It passes a Context, Settings, Repository and
 * Transition, each read from its own AspectRatioLegacyApi21Quirk holder. No module instance is
 * kept, because the provide method is called statically. Instances come only from create, because
 * the constructor is private.
 */
package unnamed;

import android.content.Context;

import com.obvaria.narad.core.internal.di.module.LocalNotificationModule;

public final class LocalNotificationModuleFactory implements getCorrectedFpsRange {
  private final AspectRatioLegacyApi21Quirk<Context> context;

  private final AspectRatioLegacyApi21Quirk<Settings> settings;

  private final AspectRatioLegacyApi21Quirk<Repository> repository;

  private final AspectRatioLegacyApi21Quirk<Transition> transition;

  private LocalNotificationModuleFactory(
      AspectRatioLegacyApi21Quirk<Context> context,
      AspectRatioLegacyApi21Quirk<Settings> settings,
      AspectRatioLegacyApi21Quirk<Repository> repository,
      AspectRatioLegacyApi21Quirk<Transition> transition) {
    this.context = context;
    this.settings = settings;
    this.repository = repository;
    this.transition = transition;
  }

  public static LocalNotificationModuleFactory create(
      AspectRatioLegacyApi21Quirk<Context> context,
      AspectRatioLegacyApi21Quirk<Settings> settings,
      AspectRatioLegacyApi21Quirk<Repository> repository,
      AspectRatioLegacyApi21Quirk<Transition> transition) {
    return new LocalNotificationModuleFactory(context, settings, repository, transition);
  }

  @Override
  public Object get() {
    // The four holders are read in declaration order on each call. A null result throws
    // NullPointerException rather than being returned.
    TransitionResult result = LocalNotificationModule.provideTransitionResult(context.get(), settings.get(),
        repository.get(), transition.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
