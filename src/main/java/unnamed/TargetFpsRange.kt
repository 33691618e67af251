/*
 * Holds a lower and an upper value of one type, each defaulting to a new instance; equality and
 * hashing use both fields in order.
 */
package unnamed

class TargetFpsRange(
    @JvmField val lower: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    @JvmField val upper: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
) {
    override fun toString(): String {
        return "getTargetFpsRange(ICustomTabsCallbackStub=$lower, asBinder=$upper)"
    }

    override fun hashCode(): Int {
        var result = lower.hashCode()
        // The result is 31 * lower + upper, so swapping the fields usually changes the hash:
        // hashes 2 and 5 give 67, while 5 and 2 give 157.
        result = 31 * result + upper.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another TargetFpsRange can match.
        if (other !is TargetFpsRange) return false

        if (lower != other.lower) return false
        if (upper != other.upper) return false

        return true
    }
}
