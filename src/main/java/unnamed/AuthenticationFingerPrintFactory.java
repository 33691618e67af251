/*
 * Builds an AuthenticationFingerPrint on demand from five providers: context, biometric settings,
 * fingerprint helper, OkHttp client and prompt helper.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class AuthenticationFingerPrintFactory implements DependencyProvider {
    private DependencyProvider contextProvider;
    private DependencyProvider settingsProvider;
    private DependencyProvider fingerprintHelperProvider;
    private DependencyProvider httpClientProvider;
    private DependencyProvider promptHelperProvider;

    public AuthenticationFingerPrintFactory(DependencyProvider contextProvider, DependencyProvider settingsProvider, DependencyProvider fingerprintHelperProvider, DependencyProvider httpClientProvider, DependencyProvider promptHelperProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.fingerprintHelperProvider = fingerprintHelperProvider;
        this.httpClientProvider = httpClientProvider;
        this.promptHelperProvider = promptHelperProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        BiometricSettings settings = (BiometricSettings) this.settingsProvider.get();
        FingerprintHelper fingerprintHelper = (FingerprintHelper) this.fingerprintHelperProvider.get();
        OkHttpClient client = (OkHttpClient) this.httpClientProvider.get();
        BiometricPromptHelper promptHelper = (BiometricPromptHelper) this.promptHelperProvider.get();
        // The constructor takes the fingerprint helper before the settings, the reverse of the
        // field and fetch order, so any reordering must follow the constructor.
        return new AuthenticationFingerPrint(context, fingerprintHelper, settings, promptHelper, client);
    }
}
