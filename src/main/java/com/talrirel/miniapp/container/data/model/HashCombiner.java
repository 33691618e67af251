package com.talrirel.miniapp.container.data.model;

/**
 * Utility for folding a string-valued field into a running hash.
 */
public abstract class HashCombiner {

    /**
     * Returns `(value.hashCode() + priorHash) * multiplier`.
     *
     * @param value      the next string-valued component to fold in.
     * @param priorHash  the running combined hash from previous components.
     * @param multiplier the combining multiplier.
     * @return the new running combined hash.
     */
    public static int combineHash(final String value, final int priorHash, final int multiplier) {
        // A null value throws NullPointerException, and int overflow wraps silently. Example:
        // combineHash("a", 0, 31) is (97 + 0) * 31 = 3007.
        return (value.hashCode() + priorHash) * multiplier;
    }
}
