/*
 * Parses the reply bytes of the NB PIN challenge into a LaunchPinChallengeNBResponse for
 * GoPayHostDelegate.launchPinNB, via ResultAdapters.adapt.
 */
package unnamed;

import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse;

import kotlin.jvm.functions.Function1;

final class LaunchPinChallengeNBResponseParser implements Function1 {
    public static final LaunchPinChallengeNBResponseParser INSTANCE = new LaunchPinChallengeNBResponseParser();

    @Override
    public final Object invoke(Object it) {
        try {
            return LaunchPinChallengeNBResponse.newBuilder().mergeFrom((byte[]) it).build();
        } catch (Throwable e) {
            // The throw is only for the compiler; sneakyThrow rethrows the caught exception as it
            // is, checked or not.
            throw sneakyThrow(e);
        }
    }

    // Rethrows parse failures unchecked, without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
