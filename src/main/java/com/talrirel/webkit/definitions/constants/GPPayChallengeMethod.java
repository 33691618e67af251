/*
 * Pairs the single constant LAUNCH_CHALLENGE with "launchChallenge" in both directions.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPayChallengeMethod {
    LAUNCH_CHALLENGE;

    public String toValue() {
        switch (this) {
        case LAUNCH_CHALLENGE: return "launchChallenge";
        }
        return null;
    }

    /**
     * Any other string, including a different case, throws IOException, and null throws
     * NullPointerException.
     */
    public static GPPayChallengeMethod forValue(String value) throws IOException {
        if (value.equals("launchChallenge")) return LAUNCH_CHALLENGE;
        throw new IOException("Cannot deserialize GPPayChallengeMethod");
    }
}
