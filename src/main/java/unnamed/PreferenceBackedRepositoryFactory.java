/*
 * Dependency factory that builds a new PreferenceBackedRepository from five injected providers of
 * config, service, mapper, SharedPreferences and logger. Instances come only from the static
 * create method, which keeps the providers. Nothing is resolved until get() runs, and each call
 * asks every provider once and passes the results to a new repository.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceBackedRepositoryFactory implements DependencyFactory {
  /**
   * The providers themselves are kept, not their values, so each dependency is resolved only when
   * a repository is built.
   */
  private final DependencyProvider<RepositoryConfig> lengthProvider;
  private final DependencyProvider<RepositoryService> progressProvider;
  private final DependencyProvider<RepositoryMapper> heightProvider;
  private final DependencyProvider<SharedPreferences> preferencesProvider;
  private final DependencyProvider<RepositoryLogger> childProvider;

  private PreferenceBackedRepositoryFactory(
      DependencyProvider<RepositoryConfig> lengthProvider,
      DependencyProvider<RepositoryService> progressProvider,
      DependencyProvider<RepositoryMapper> heightProvider,
      DependencyProvider<SharedPreferences> preferencesProvider,
      DependencyProvider<RepositoryLogger> childProvider) {
    this.lengthProvider = lengthProvider;
    this.progressProvider = progressProvider;
    this.heightProvider = heightProvider;
    this.preferencesProvider = preferencesProvider;
    this.childProvider = childProvider;
  }

  public static PreferenceBackedRepositoryFactory create(
      DependencyProvider<RepositoryConfig> lengthProvider,
      DependencyProvider<RepositoryService> progressProvider,
      DependencyProvider<RepositoryMapper> heightProvider,
      DependencyProvider<SharedPreferences> preferencesProvider,
      DependencyProvider<RepositoryLogger> childProvider) {
    return new PreferenceBackedRepositoryFactory(
        lengthProvider, progressProvider, heightProvider, preferencesProvider, childProvider);
  }

  @Override
  public final Object get() {
    // The five providers are asked in constructor-argument order, and a new repository comes back
    // on every call.
    return new PreferenceBackedRepository(
        lengthProvider.get(),
        progressProvider.get(),
        heightProvider.get(),
        preferencesProvider.get(),
        childProvider.get());
  }
}
