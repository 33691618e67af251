/*
 * Pairs each supported RSA cipher transformation with a factory that builds its cipher and with a
 * numeric code.
 */
package unnamed;

public enum RsaPadding {
    RSA_ECB_PKCS1Padding(Pkcs1RsaCipher::new, 1),
    RSA_ECB_OAEPwithSHA_256andMGF1Padding(OaepRsaCipher::new, 23);

    final public RsaCipherFactory factory;
    final int code;

    RsaPadding(RsaCipherFactory factory, int code) {
        this.factory = factory;
        this.code = code;
    }
}
