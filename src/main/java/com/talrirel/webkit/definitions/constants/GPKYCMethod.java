/*
 * Converts KYC method constants to camelCase method names and back, with forValue the inverse of
 * toValue and IOException for unknown text.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPKYCMethod { FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS, LAUNCH_GO_PAY_PLUS_KYC, LAUNCH_KYC, LAUNCH_KYC_CHALLENGE;

    public final String toValue() {
        switch (this) {
        // This text does not follow from the constant's name, so forValue must be given
        // "fetchPelteViaCurrentKycSubmissionStatus" exactly to get this constant.
        case FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS: return "fetchPelteViaCurrentKycSubmissionStatus";
        case LAUNCH_GO_PAY_PLUS_KYC: return "launchGoPayPlusKyc";
        case LAUNCH_KYC: return "launchKYC";
        case LAUNCH_KYC_CHALLENGE: return "launchKYCChallenge";
        }
        return null;
    }

    public static GPKYCMethod forValue(String value) throws IOException {
        // Case counts: "launchKYC" and "launchGoPayPlusKyc" differ in the capitals of Kyc, and
        // "launchKyc" matches nothing.
        if (value.equals("fetchPelteViaCurrentKycSubmissionStatus")) return FETCH_ONE_KYC_CURRENT_KYC_SUBMISSION_STATUS;
        if (value.equals("launchGoPayPlusKyc")) return LAUNCH_GO_PAY_PLUS_KYC;
        if (value.equals("launchKYC")) return LAUNCH_KYC;
        if (value.equals("launchKYCChallenge")) return LAUNCH_KYC_CHALLENGE;
        throw new IOException("Cannot deserialize GPKYCMethod");
    }
}
