/*
 * Closeable whose close() never completes normally; it also nests OffsetHolder, which keeps one
 * ResourceHandle in a final field set at construction.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosableHandle implements Closeable {

  public static class OffsetHolder {

    private final ResourceHandle offset;

    public OffsetHolder(final ResourceHandle offset) {
      this.offset = offset;
    }
  }

  private AtomicBoolean closed;

  // Always fails with a NullPointerException.
  @Override
  public void close() {
    throw null;
  }
}
