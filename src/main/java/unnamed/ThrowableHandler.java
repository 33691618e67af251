/*
 * Disposable handle that exposes a parent job and accepts child errors, reporting whether each was
 * handled.
 */
package unnamed;

public interface ThrowableHandler extends Disposable {
   JobHandle parentJob();

   boolean handleChildError(Throwable cause);
}
