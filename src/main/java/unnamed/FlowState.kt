package unnamed

/** The state of the running flow, kept by the SDK's component. */
interface FlowState
