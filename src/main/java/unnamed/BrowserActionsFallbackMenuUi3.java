/*
 * Static lookup tables for API responses, filled once when the class initializes. They hold the
 * status codes 401 and 403, the 200–299 range, a set of eight error code strings, and a map from
 * three operation names to their own sets of error codes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ranges.IntRange;

public abstract class BrowserActionsFallbackMenuUi3 {
    public static final HashMap<String, Set<String>> values;
    /**
     * Arrays.asList returns a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> valueOf = Arrays.asList(new Integer[]{Integer.valueOf(401), Integer.valueOf(403)});
    public static final HashSet<String> ICustomTabsCallbackStub;
    /**
     * IntRange includes both ends, so 200 and 299 are inside and 300 is not.
     */
    public static final IntRange asInterface = new IntRange(200, 299);

    static {
        String[] codes = {
            "SUBMISSION_DOES_NOT_EXIST",
            "SUBMISSION_ID_DOES_NOT_BELONG_TO_CURRENT_USER",
            "DOCUMENT_MISSING",
            "INVALID_TOKEN",
            "FORBIDDEN",
            "PARTNER_SESSION_ID_CANNOT_BE_EMPTY",
            "SUBMISSION_QUOTA_EXCEEDED",
            "DUPLICATE_PARTNER_SESSION_ID"
        };
        HashSet<String> knownCodes = new HashSet<>(AutoFlashAEModeDisabler.ICustomTabsCallbackStub(8));
        for (String code : codes) {
            knownCodes.add(code);
        }
        // The set holds the eight distinct strings listed above; adding a duplicate to the array
        // would leave the size unchanged.
        ICustomTabsCallbackStub = knownCodes;

        // SubmitOndemandChallenge and SubmitPelteViaChallenge get the same two codes.
        // SubmitCifConsent gets a singleton set, which is immutable, so code must not add to that
        // entry.
        Pair[] pairs = {
            new Pair<>("SubmitOndemandChallenge", isSamsungJ5.ICustomTabsCallbackStub(new String[]{"CHALLENGE_ALREADY_VERIFIED", "KYC_CHALLENGE_ALREADY_IN_VERIFICATION_IN_PROGRESS"})),
            new Pair<>("SubmitPelteViaChallenge", isSamsungJ5.ICustomTabsCallbackStub(new String[]{"CHALLENGE_ALREADY_VERIFIED", "KYC_CHALLENGE_ALREADY_IN_VERIFICATION_IN_PROGRESS"})),
            new Pair<>("SubmitCifConsent", Collections.singleton("CIF_CONSENT_ALREADY_SUBMITTED"))
        };
        HashMap map = new HashMap<>(AutoFlashAEModeDisabler.ICustomTabsCallbackStub(3));
        AutoFlashAEModeDisabler.ICustomTabsCallbackStub((Map) map, pairs);
        // The map is raw-typed, so its value type is not checked when it is assigned to values.
        values = map;
    }
}
