/*
 * Unchecked Error type that carries a message and its cause.
 */
package unnamed;

public final class ProcessingError extends Error {
    public ProcessingError(String msg, Throwable cause) {
        super(msg, cause);
    }
}
