/*
 * TaskState subclass exposing a shared instance as INSTANCE, with no members of its own.
 */
package unnamed;

public final class CompletedTask extends TaskState {
    public static final CompletedTask INSTANCE = new CompletedTask();
}
