/*
 * Holds AES-CMAC parameters after a FIPS gate: the constructor throws GeneralSecurityException
 * when the algorithm's non-FIPS status is not compatible with the current mode, and otherwise only
 * stores them.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager  implements PrimitiveWrapper {

    private final Parameters key;

    private static final FipsUtil.FipsStatus FIPS_STATUS = FipsUtil.FipsStatus.ALGORITHM_NOT_FIPS;

    public AesCmacKeyManager(Parameters parameters) throws GeneralSecurityException {
        if (!FIPS_STATUS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        this.key = parameters;
    }
}
