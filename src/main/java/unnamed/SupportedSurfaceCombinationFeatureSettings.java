/*
 * Enum pairing each constant with a getStateCallback factory, given as a constructor reference,
 * and a fixed int code stored in asBinder.
 */
package unnamed;

public enum SupportedSurfaceCombinationFeatureSettings {
    AES_CBC_PKCS7Padding(SynchronizedCaptureSession::new, 1),
    AES_GCM_NoPadding(onCameraDeviceError::new, 23);

    public final getStateCallback ICustomTabsCallbackStub;
    final int asBinder;
    SupportedSurfaceCombinationFeatureSettings(getStateCallback factory, int code) {
        this.ICustomTabsCallbackStub = factory;
        this.asBinder = code;
    }
}
