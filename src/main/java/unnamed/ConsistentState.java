/*
 * Adds no members to BaseState; it only narrows the type.
 */
package unnamed;

public interface ConsistentState extends BaseState {}
