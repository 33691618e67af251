package unnamed

/**
 * Represents the validation status of a submitted CIF number + Account Branch Code combination.
 */
enum class setNegativeButtonTextOverride {
    /** CIF and branch code are valid. */
    VALID,

    /** CIF and branch code are not valid. */
    INVALID,
}
