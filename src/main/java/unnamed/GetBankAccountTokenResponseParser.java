/*
 * Decodes the reply bytes of the bank-account-token call into a GetBankAccountTokenResponse;
 * GoPayHostDelegate.getBankAccountToken passes INSTANCE to ResultAdapters.adapt.
 */
package unnamed;

import com.talrirel.webkit.definitions.gp.GetBankAccountTokenResponse;

import kotlin.jvm.functions.Function1;

final class GetBankAccountTokenResponseParser implements Function1 {
    public static final GetBankAccountTokenResponseParser INSTANCE = new GetBankAccountTokenResponseParser();

    @Override
    public final Object invoke(Object it) {
        try {
            return GetBankAccountTokenResponse.newBuilder().mergeFrom((byte[]) it).build();
        } catch (Throwable e) {
            // The throw is only for the compiler. sneakyThrow throws the caught exception as it
            // is, so checked parse errors leave invoke even though invoke does not declare them.
            throw sneakyThrow(e);
        }
    }

    // Rethrows parse failures unchecked, without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
