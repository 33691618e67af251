/*
 * On each get, takes a Toolbar3 from the wrapped provider and wraps it in a new
 * createMockSessionTokenForTesting.
 */
package unnamed;

public final class getSessionTokenFromIntent implements getCorrectedFpsRange {
    private isPixel4XLApi29 provider;

    public getSessionTokenFromIntent(isPixel4XLApi29 api) {
        this.provider = api;
    }

    @Override
    public final Object get() {
        Toolbar3 toolbar = (Toolbar3) this.provider.get();

        return new createMockSessionTokenForTesting(toolbar);
    }
}
