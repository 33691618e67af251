/*
 * Builds a new DefaultCallable on each createCallable call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFactory {
  public static <T> Callable<T> createCallable(T value) {
    return new DefaultCallable();
  }
}
