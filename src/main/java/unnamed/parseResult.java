/*
 * A marker interface that only extends dispatchOnContextAvailable and adds nothing.
 */
package unnamed;

public interface parseResult extends dispatchOnContextAvailable {
}
