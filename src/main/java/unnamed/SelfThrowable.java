/*
 * Lets a Throwable type produce a copy of itself, typed as its own class.
 */
package unnamed;

public interface SelfThrowable<T extends Throwable & SelfThrowable<T>> {
   T createCopy();
}
