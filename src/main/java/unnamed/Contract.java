/*
 * Declares no members of its own; it has only what BaseContract declares.
 */
package unnamed;

public interface Contract extends BaseContract {
}
