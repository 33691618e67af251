/*
 * Answers every status request with one shared result that is built once, and ignores the request
 * itself.
 */
package unnamed;

public final class ConstantStatusProvider implements StatusSource {
    private final StatusResult result = new StatusResult(0, false);

    @Override
    public final StatusResult statusFor(StatusRequest request) {
        return result;
    }
}
