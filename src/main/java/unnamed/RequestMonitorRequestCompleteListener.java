/*
 * Final CompletionHandler subclass that declares no members of its own.
 */
package unnamed;

public final class RequestMonitorRequestCompleteListener extends CompletionHandler {
}
