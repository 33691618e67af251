/*
 * Each get() call asks the first provider, then the second, and pairs the two results in a new
 * CombinedResult. The constructor is private, so create() is the only way to build one.
 */
package unnamed;

public final class CombinedProvider implements
    InstanceFactory {
  private final InstanceProvider<PrimarySource> first;

  private final InstanceProvider<SecondarySource> second;

  private CombinedProvider(
      InstanceProvider<PrimarySource> first,
      InstanceProvider<SecondarySource> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
    PrimarySource primary = first.get();
    SecondarySource secondary = second.get();
    return new CombinedResult(primary, secondary);
  }

  public static CombinedProvider create(
      InstanceProvider<PrimarySource> first,
      InstanceProvider<SecondarySource> second) {
    return new CombinedProvider(first, second);
  }
}
