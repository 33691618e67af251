/*
 * Two-value enum: a help message is either completed or dropped.
 */
package unnamed

public enum class FingerprintHelpMessage {
   COMPLETED,
   DROPPED
}
