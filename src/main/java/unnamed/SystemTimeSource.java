package unnamed;

/**
 * Clock that reads wall-clock time from System.currentTimeMillis and can be injected through its
 * no-argument constructor.
 */
public final class SystemTimeSource implements Clock {
  @Inject
  public SystemTimeSource() {}

  @Override
  public final long millis() {
    return System.currentTimeMillis();
  }
}
