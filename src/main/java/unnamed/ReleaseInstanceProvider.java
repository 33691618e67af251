/*
 * Factory whose get builds a fresh ReleaseTracker on every call and pairs it with whatever the
 * held provider returns, cast to ReleaseDependency.
 */
package unnamed;

public final class ReleaseInstanceProvider implements InstanceFactory {
  private DependencyProvider provider;
  
  public ReleaseInstanceProvider(DependencyProvider provider) {
    this.provider = provider;
  }
  
  @Override
  public final Object get() {
    ReleaseTracker tracker = new ReleaseTracker();
    ReleaseDependency dependency = (ReleaseDependency) this.provider.get();
    return new ReleaseInstance(tracker, dependency);
  }
}
