/*
 * Builds a GetHostMetadataResponse from the reply of the host-metadata channel call that
 * GoPayHostDelegate.getHostMetadata makes through ResultAdapters.adapt.
 */
package unnamed;

import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse;

import kotlin.jvm.functions.Function1;

final class GetHostMetadataResponseParser implements Function1 {
    public static final GetHostMetadataResponseParser INSTANCE = new GetHostMetadataResponseParser();

    @Override
    public final Object invoke(Object it) {
        try {
            // Each call starts from a fresh builder, so nothing from an earlier reply is merged
            // into this one.
            return GetHostMetadataResponse.newBuilder().mergeFrom((byte[]) it).build();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows parse failures unchecked, without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
