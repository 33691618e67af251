/*
 * Fixed set of eight reasons a fingerprint dialog can be dismissed with.
 */
package unnamed

public enum class FingerprintDialogDismissReason {
   CAMERA,
   PERMISSION,
   NETWORK,
   API,
   VERIFICATION,
   HELP_CLICKED,
   SECURITY,
   USER_CANCELLED
}
