/*
 * Parses the KYC challenge reply bytes into a LaunchKYCChallengeResponse for
 * GoPayHostDelegate.launchKycChallenge, via ResultAdapters.adapt.
 */
package unnamed;

import com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponse;

import kotlin.jvm.functions.Function1;

final class LaunchKYCChallengeResponseParser implements Function1 {
    public static final LaunchKYCChallengeResponseParser INSTANCE = new LaunchKYCChallengeResponseParser();

    @Override
    public final Object invoke(Object it) {
        try {
            return LaunchKYCChallengeResponse.newBuilder().mergeFrom((byte[]) it).build();
        } catch (Throwable e) {
            // Failures from the cast, from mergeFrom or from build leave invoke as the same
            // exception object, not wrapped in a new RuntimeException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows parse failures unchecked, without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
