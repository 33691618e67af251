/*
 * Maps three PIN method names between constants and camel-case strings, with forValue undoing
 * toValue for each constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPinMethod {
    LAUNCH_PIN_CHALLENGE, LAUNCH_PIN_CHALLENGE_NB, LAUNCH_SET_PIN;

    public String toValue() {
        switch (this) {
        case LAUNCH_PIN_CHALLENGE: return "launchPinChallenge";
        // The "NB" suffix keeps its capitals, so "launchPinChallengeNb" is not accepted by
        // forValue.
        case LAUNCH_PIN_CHALLENGE_NB: return "launchPinChallengeNB";
        case LAUNCH_SET_PIN: return "launchSetPin";
        }
        return null;
    }

    /**
     * Each check compares the full string, so "launchPinChallenge" never matches the NB variant,
     * whatever the order of the checks.
     */
    public static GPPinMethod forValue(String value) throws IOException {
        if (value.equals("launchPinChallenge")) return LAUNCH_PIN_CHALLENGE;
        if (value.equals("launchPinChallengeNB")) return LAUNCH_PIN_CHALLENGE_NB;
        if (value.equals("launchSetPin")) return LAUNCH_SET_PIN;
        throw new IOException("Cannot deserialize GPPinMethod");
    }
}
