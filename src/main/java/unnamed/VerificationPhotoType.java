/*
 * Two verification photo kinds: SELFIE and KTPDVN.
 */
package unnamed;

public enum VerificationPhotoType {
    SELFIE,
    KTPDVN;

    private VerificationPhotoType() {
    }
}
