/*
 * Decodes the reply of the deeplink-with-callback call into a LaunchDeeplinkWithCallbackResponse
 * for GoPayHostDelegate.launchDeeplinkWithCallback, through ResultAdapters.adapt.
 */
package unnamed;

import com.talrirel.webkit.definitions.gpnavigator.LaunchDeeplinkWithCallbackResponse;

import kotlin.jvm.functions.Function1;

final class LaunchDeeplinkWithCallbackResponseParser implements Function1 {
    public static final LaunchDeeplinkWithCallbackResponseParser INSTANCE = new LaunchDeeplinkWithCallbackResponseParser();

    @Override
    public final Object invoke(Object it) {
        try {
            return LaunchDeeplinkWithCallbackResponse.newBuilder().mergeFrom((byte[]) it).build();
        } catch (Throwable e) {
            // sneakyThrow never returns; this throw only satisfies the compiler, while the caught
            // exception leaves invoke unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows parse failures unchecked, without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
