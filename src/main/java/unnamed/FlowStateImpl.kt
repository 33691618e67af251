/*
 * An empty implementation of FlowState that adds no state and no members.
 */
package unnamed

class FlowStateImpl : FlowState
