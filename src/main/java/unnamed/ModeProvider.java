/*
 * Builds one object by taking a value from each of eleven providers and passing them all to
 * PushNotificationsSourceModule.values. The constructor is private, so the static create factory
 * is the only way to make an instance. Each call to get calls get on every provider again, and
 * nothing is cached in this class. A null result from values becomes a NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.obvaria.narad.core.internal.di.module.PushNotificationsSourceModule;

public final class ModeProvider implements Supplier {
  /**
   * Providers are stored rather than their values, so nothing is fetched at construction; values
   * are obtained only when get runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Session> implProvider;
  private final Provider<Flags> flagsProvider;
  private final Provider<Invalidator> invalidatorProvider;
  private final Provider<Initializer> initializerProvider;
  private final Provider<Palette> paletteProvider;
  private final Provider<Length> lengthProvider;
  private final Provider<Progress> progressProvider;
  private final Provider<Flusher> flusherProvider;
  private final Provider<Height> heightProvider;
  private final Provider<Hint> hintProvider;

  private ModeProvider(
      Provider<Context> contextProvider,
      Provider<Session> implProvider,
      Provider<Flags> flagsProvider,
      Provider<Invalidator> invalidatorProvider,
      Provider<Initializer> initializerProvider,
      Provider<Palette> paletteProvider,
      Provider<Length> lengthProvider,
      Provider<Progress> progressProvider,
      Provider<Flusher> flusherProvider,
      Provider<Height> heightProvider,
      Provider<Hint> hintProvider) {
    this.contextProvider = contextProvider;
    this.implProvider = implProvider;
    this.flagsProvider = flagsProvider;
    this.invalidatorProvider = invalidatorProvider;
    this.initializerProvider = initializerProvider;
    this.paletteProvider = paletteProvider;
    this.lengthProvider = lengthProvider;
    this.progressProvider = progressProvider;
    this.flusherProvider = flusherProvider;
    this.heightProvider = heightProvider;
    this.hintProvider = hintProvider;
  }

  /**
   * Forwards the eleven providers unchanged to the private constructor, in the same order.
   */
  public static ModeProvider create(
      Provider<Context> contextProvider,
      Provider<Session> implProvider,
      Provider<Flags> flagsProvider,
      Provider<Invalidator> invalidatorProvider,
      Provider<Initializer> initializerProvider,
      Provider<Palette> paletteProvider,
      Provider<Length> lengthProvider,
      Provider<Progress> progressProvider,
      Provider<Flusher> flusherProvider,
      Provider<Height> heightProvider,
      Provider<Hint> hintProvider) {
    return new ModeProvider(
        contextProvider,
        implProvider,
        flagsProvider,
        invalidatorProvider,
        initializerProvider,
        paletteProvider,
        lengthProvider,
        progressProvider,
        flusherProvider,
        heightProvider,
        hintProvider);
  }

  @Override
  public final Object get() {
    // Provider values are fetched and passed in field declaration order, so adding or removing a
    // dependency means changing the fields, the constructor, create and this call together.
    Object mode =
        PushNotificationsSourceModule.INSTANCE.values(
            contextProvider.get(),
            implProvider.get(),
            flagsProvider.get(),
            invalidatorProvider.get(),
            initializerProvider.get(),
            paletteProvider.get(),
            lengthProvider.get(),
            progressProvider.get(),
            flusherProvider.get(),
            heightProvider.get(),
            hintProvider.get());
    // A null from values fails here with a NullPointerException rather than reaching the caller,
    // so callers of get never receive null.
    if (mode == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return mode;
  }
}
