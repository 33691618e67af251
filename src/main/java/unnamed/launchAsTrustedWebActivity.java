/*
 * A single shared instance of a TrustedWebUtils subclass that has no members of its own.
 */
package unnamed;

public final class launchAsTrustedWebActivity extends TrustedWebUtils {
    public static final launchAsTrustedWebActivity ICustomTabsCallbackStub = new launchAsTrustedWebActivity();
}
