/*
 * Enumerates the two modes KYC_PLUS_ID and KYC_PLUS_SELFIE.
 */
package unnamed;

public enum LanmeMexMode {
    KYC_PLUS_ID,
    KYC_PLUS_SELFIE;

}
