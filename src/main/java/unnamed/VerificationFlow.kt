/*
 * Names the verification flow variants; declaration order fixes each constant's ordinal.
 */
package unnamed

enum class VerificationFlow {
  NON_PROGRESSIVE,
  NON_PROGRESSIVE_AURORA,
  CHALLENGE_AURORA,
  ON_DEMAND_FR_AURORA_CHALLENGE,
  KTP_SCAN,
  STANDALONE_LIVENESS,
  FACE_VERIFICATION,
  STANDALONE_IDENTITY_VERIFICATION,
  GOPAY_ID,
}
