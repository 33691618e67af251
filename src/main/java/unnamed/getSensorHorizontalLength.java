/*
 * Two constants, SELFIE and KTP, plus a private array listing them in declaration order.
 */
package unnamed;

public enum getSensorHorizontalLength {
    SELFIE,
    KTP;

    private static getSensorHorizontalLength[] constants = new getSensorHorizontalLength[]{SELFIE, KTP};
}
