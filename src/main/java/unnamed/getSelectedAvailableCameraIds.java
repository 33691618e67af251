/*
 * A back-press callback that either ignores the press or sends a Zero Click event for the KTP
 * document preview and then finishes the holder. Both paths read the holder's state when the press
 * happens, not when the callback is constructed.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.CustomCameraCaptureMetaData;

public final class getSelectedAvailableCameraIds extends androidx.activity.OnBackPressedCallback {
    private preview.setUserAgentString holder;

    public getSelectedAvailableCameraIds(preview.setUserAgentString dataCallbackHolder) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is added to a dispatcher.
        super(true);
        this.holder = dataCallbackHolder;
    }

    @Override
    public final void handleOnBackPressed() {
        preview.setUserAgentString dataCallbackHolder = this.holder;
        // While the holder's valueOf flag is set, the press is consumed and nothing else happens.
        if (dataCallbackHolder.valueOf) {
            return;
        } else {
            getFingerprintManager fingerprintManager = (getFingerprintManager) dataCallbackHolder.values.getValue();
            String name = (String) dataCallbackHolder.onConnectionSuspended.getValue();
            // The call passes the fingerprint manager and name read from the holder and leaves
            // every other optional argument null.
            getFingerprintManager.asInterface(fingerprintManager, "Zero Click", "All Document Preview", onServiceDisconnected.KTP, name,
                    (String) null, (setConfirmingDeviceCredential) null, (String) null, (String) null,
                    (CustomCameraCaptureMetaData) null, (Long) null, (Integer) null, (String) null, (String) null, 8176);
            this.holder.finish();
            return;
        }
    }
}
