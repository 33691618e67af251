/*
 * Parses the contacts-sync reply bytes into a SyncContactsResponse; GoPayHostDelegate.syncContacts
 * passes INSTANCE to ResultAdapters.adapt.
 */
package unnamed;

import com.talrirel.webkit.definitions.gpcontacts.SyncContactsResponse;

import kotlin.jvm.functions.Function1;

final class SyncContactsResponseParser implements Function1 {
    public static final SyncContactsResponseParser INSTANCE = new SyncContactsResponseParser();

    @Override
    public final Object invoke(Object it) {
        try {
            return SyncContactsResponse.newBuilder().mergeFrom((byte[]) it).build();
        } catch (Throwable e) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; the original
            // parse failure leaves invoke without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows parse failures unchecked, without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
