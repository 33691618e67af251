package unnamed

/**
 * Canonical states for a CIF session lifecycle.
 */
enum class setNegativeButtonPressPending {
    /** Consent accepted, waiting for activation. */
    SUBMITTED,

    /** Activation triggered and being processed. */
    VERIFICATION_INPROGRESS,

    /** Activation succeeded. */
    SUCCESS,

    /** Activation failed. */
    FAILURE,

    /** Retries exhausted. No further retries. */
    FAILURE_EXHAUSTED,
}
