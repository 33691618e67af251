/*
 * Dependency factory that takes a Context from its provider, asks DataModule.values for
 * SharedPreferences with it, and returns the result on each get() call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.narad.core.internal.di.module.DataModule;

public final class SharedPreferencesFactory implements DependencyFactory {
  private final DependencyProvider<Context> contextProvider;

  private SharedPreferencesFactory(DependencyProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(
      DependencyProvider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    DataModule module = DataModule.INSTANCE;
    SharedPreferences preferences = DataModule.values(context);
    // A null result becomes a NullPointerException with a fixed message, so get() never returns
    // null.
    if (preferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return preferences;
  }
}
