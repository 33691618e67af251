/*
 * Immutable holder for a single String, with data-class equality and copy.
 */
package unnamed

data class StringState(val value: String)
