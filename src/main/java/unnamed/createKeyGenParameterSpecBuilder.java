/*
 * Builds a fixed graph of interdependent objects once, inside the constructor. The context, HTTP
 * client, prompt, fingerprint and authenticator arguments are wrapped by
 * getCorrectedAspectRatio.asInterface into getCorrectedFpsRange values, and the other two
 * arguments are passed on as they are. Almost every isPixel4XLApi29 built from these inputs is
 * passed through pickSuitableFpsRange.asBinder before it is stored or handed to the next object.
 * Later objects take earlier fields as inputs, so the order of the assignments is the order of the
 * dependencies. Public final fields expose the results, and the private fields hold intermediate
 * entries that only the constructor reads.
 */
package unnamed;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class createKeyGenParameterSpecBuilder {
    public final authenticateWithFingerprint ICustomTabsCallbackStub;
    public final isPixel4XLApi29 values;
    public final isPixel4XLApi29 IEngagementSignalsCallbackStub;
    public final isPixel4XLApi29 asBinder;
    public final isPixel4XLApi29 asInterface;
    public final isPixel4XLApi29 valueOf;
    public final isPixel4XLApi29 RemoteActionCompatParcelizer;
    private getCorrectedFpsRange AudioAttributesImplApi26Parcelizer;
    private getCorrectedFpsRange onConnectionSuspended;
    public final isPixel4XLApi29 read;
    public final isPixel4XLApi29 ITrustedWebActivityServiceStub;
    public final isPixel4XLApi29 ITrustedWebActivityCallbackStub;
    private onPause onConnectionFailed;
    private isPixel4XLApi29 onConnected;
    private isPixel4XLApi29 MediaBrowserCompatItemReceiver;
    public final isPixel4XLApi29 INotificationSideChannelStub;
    public final isPixel4XLApi29 IPostMessageServiceStub;
    private isPixel4XLApi29 MediaBrowserCompatCustomActionResultReceiver;
    public final isPixel4XLApi29 write;
    public final isPixel4XLApi29 AudioAttributesImplApi21Parcelizer;
    public final isPixel4XLApi29 ICustomTabsServiceStub;
    public final isPixel4XLApi29 AudioAttributesImplBaseParcelizer;
    public final isPixel4XLApi29 onTransact;
    private isPixel4XLApi29 setInternalConnectionCallback;
    private getCorrectedFpsRange AudioAttributesCompatParcelizer;
    private isPixel4XLApi29 IconCompatParcelizer;

    public createKeyGenParameterSpecBuilder(isModelInPrefixList isModelInPrefixList, setEncryptionPaddingPKCS7 setEncryptionPaddingPKCS7, Context context, BiometricManagerAuthenticators biometricManagerAuthenticators, authenticateWithFingerprint authenticateWithFingerprint, OkHttpClient okHttpClient, authenticateWithBiometricPrompt authenticateWithBiometricPrompt2) {
        authenticateWithFingerprint authenticatewithfingerprint = authenticateWithFingerprint;
        // The fingerprint argument is kept unwrapped in this public field, and it is also wrapped
        // separately when onConnectionSuspended is assigned further down.
        this.ICustomTabsCallbackStub = authenticatewithfingerprint;
        // Many later entries read the wrapped context, starting with values and asBinder. It must
        // be assigned before them, or they would receive null.
        this.AudioAttributesCompatParcelizer = getCorrectedAspectRatio.asInterface(context);
        this.values = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new isModelInList(this.AudioAttributesCompatParcelizer));
        // The prompt wrapper stays local because only the asBinder entry uses it.
        getCorrectedFpsRange promptProvider = getCorrectedAspectRatio.asInterface(authenticateWithBiometricPrompt2);
        this.asBinder = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new ErrorUtils(this.AudioAttributesCompatParcelizer, promptProvider));
        this.AudioAttributesImplApi26Parcelizer = getCorrectedAspectRatio.asInterface(okHttpClient);
        this.IconCompatParcelizer = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new updateHelpMessageColor(this.asBinder, this.AudioAttributesImplApi26Parcelizer));
        // Unlike its neighbours, this onPause is stored without pickSuitableFpsRange.asBinder. The
        // same instance goes to the asInterface, MediaBrowserCompatCustomActionResultReceiver,
        // valueOf and ICustomTabsServiceStub chains.
        this.onConnectionFailed = new onPause(this.values, this.asBinder);
        this.asInterface = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new resetDialog(this.IconCompatParcelizer, this.onConnectionFailed));
        this.MediaBrowserCompatCustomActionResultReceiver = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new wrapForBiometricPrompt(this.IconCompatParcelizer, this.onConnectionFailed));
        // Three wrappers are built from the inside out: CryptoObjectUtilsApi28Impl from asBinder
        // and the HTTP client wrapper, then CryptoObjectUtilsApi30Impl, which adds
        // onConnectionFailed, then isVendorInList, which adds the raw setEncryptionPaddingPKCS7.
        // The inner two are reachable only through valueOf.
        this.valueOf = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new isVendorInList(setEncryptionPaddingPKCS7, pickSuitableFpsRange.asBinder((isPixel4XLApi29) new CryptoObjectUtilsApi30Impl(pickSuitableFpsRange.asBinder((isPixel4XLApi29) new CryptoObjectUtilsApi28Impl(this.asBinder, this.AudioAttributesImplApi26Parcelizer)), this.onConnectionFailed))));
        this.IEngagementSignalsCallbackStub = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new CancellationSignalProviderInjector(this.MediaBrowserCompatCustomActionResultReceiver, this.values));
        // This chain is also built from the inside out. unwrapFromFingerprintManager takes
        // asBinder, a new onResume around onConnectionFailed, the HTTP client wrapper and values,
        // and it is then wrapped by wrapForFingerprintManager and by CryptoObjectUtils, each layer
        // through its own pickSuitableFpsRange.asBinder call.
        this.ICustomTabsServiceStub = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new CryptoObjectUtils(pickSuitableFpsRange.asBinder((isPixel4XLApi29) new wrapForFingerprintManager(pickSuitableFpsRange.asBinder((isPixel4XLApi29) new unwrapFromFingerprintManager(this.asBinder, new onResume(this.onConnectionFailed), this.AudioAttributesImplApi26Parcelizer, this.values)), this.onConnectionFailed)), this.values));
        // The authenticator argument is wrapped by getCorrectedAspectRatio.asInterface and then
        // placed inside isLockoutError. isModelInPrefixList is passed raw to
        // FingerprintDialogFragment.
        this.onTransact = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new FingerprintDialogFragment(isModelInPrefixList, pickSuitableFpsRange.asBinder((isPixel4XLApi29) new shouldUseFingerprintForCrypto(this.AudioAttributesCompatParcelizer, this.asBinder, pickSuitableFpsRange.asBinder((isPixel4XLApi29) new isLockoutError(getCorrectedAspectRatio.asInterface(biometricManagerAuthenticators))))), this.values));
        this.ITrustedWebActivityCallbackStub = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new shouldDelayShowingPrompt(this.AudioAttributesCompatParcelizer, pickSuitableFpsRange.asBinder((isPixel4XLApi29) new shouldHideFingerprintDialog(setEncryptionPaddingPKCS7))));
        this.IPostMessageServiceStub = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new canAssumeStrongBiometrics(this.AudioAttributesCompatParcelizer));
        // This entry needs IEngagementSignalsCallbackStub, ICustomTabsServiceStub and asInterface,
        // so it has to stay after all three assignments.
        this.setInternalConnectionCallback = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new onCancel(this.IEngagementSignalsCallbackStub, this.ICustomTabsServiceStub, this.asInterface));
        // This is the wrapped copy of the fingerprint argument, which read,
        // RemoteActionCompatParcelizer and MediaBrowserCompatItemReceiver use below.
        this.onConnectionSuspended = getCorrectedAspectRatio.asInterface(authenticatewithfingerprint);
        this.read = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new getThemedColorFor(this.AudioAttributesCompatParcelizer, pickSuitableFpsRange.asBinder((isPixel4XLApi29) new getAssetForTransition(this.AudioAttributesCompatParcelizer, this.onConnectionSuspended, this.asBinder))));
        this.ITrustedWebActivityServiceStub = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new getFingerprintErrorString(this.AudioAttributesCompatParcelizer));
        this.RemoteActionCompatParcelizer = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new shouldAnimateForTransition(this.AudioAttributesCompatParcelizer, this.ITrustedWebActivityServiceStub, this.onConnectionSuspended));
        this.onConnected = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new CryptoObjectUtilsApi23Impl(this.values));
        this.MediaBrowserCompatItemReceiver = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new setBlockModeCBC(this.values, this.onConnectionSuspended));
        this.INotificationSideChannelStub = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new unwrapFromBiometricPrompt(this.values));
        // It combines the three entries assigned just above, and moving it earlier would pass null
        // for them.
        this.write = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new buildKeyGenParameterSpec(this.onConnected, this.MediaBrowserCompatItemReceiver, this.INotificationSideChannelStub));
        this.AudioAttributesImplApi21Parcelizer = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new initKeyGenerator(this.AudioAttributesCompatParcelizer));
        // This is the last assignment because it reads onTransact and values, and after it every
        // public final field is set.
        this.AudioAttributesImplBaseParcelizer = pickSuitableFpsRange.asBinder((isPixel4XLApi29) new isKnownError(this.onTransact, this.values));
    }
}
