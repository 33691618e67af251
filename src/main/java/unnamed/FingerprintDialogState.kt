/*
 * Four states a fingerprint dialog can report, from success to not completed.
 */
package unnamed

public enum class FingerprintDialogState {
   SUCCESS,
   FAILURE,
   IN_PROGRESS,
   NOT_COMPLETED
}
