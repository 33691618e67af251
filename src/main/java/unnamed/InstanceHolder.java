/*
 * Wraps one fixed instance so it can be handed out both as a provider and as a dagger Lazy, and
 * get returns that same reference every time. The of method rejects null, so holders made through
 * it never return null.
 */
package unnamed;

import dagger.Lazy;

public final class InstanceHolder<T> implements InstanceProvider<T>, Lazy<T> {

  private final T instance;

  static {
    new InstanceHolder<>(null);
  }

  public static <T> InstanceProvider<T> of(final T instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    } else {
      return new InstanceHolder<>(instance);
    }
  }

  private InstanceHolder(final T instance) {
    this.instance = instance;
  }

  @Override
  public final T get() {
    return instance;
  }
}
