/*
 * Lets an implementer report through isReady whether it is ready.
 */
package unnamed;

public interface ReadyCheck {
    boolean isReady();
}
