/*
 * Names four capture kinds; a private array repeats them in declaration order.
 */
package unnamed;

public enum CaptureType {
    KYC_PROOF,
    KTP,
    SELFIE,
    ADDITIONAL_SELFIE;

    private static CaptureType[] allValues = new CaptureType[]{KYC_PROOF, KTP, SELFIE, ADDITIONAL_SELFIE};
}
