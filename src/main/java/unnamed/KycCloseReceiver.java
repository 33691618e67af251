/*
 * Broadcast receiver that closes its KYC capture activity with result code -6 whenever any
 * broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iab.digitalidentity.sdk.base.KycCaptureActivity;

public final class KycCloseReceiver extends BroadcastReceiver {
    private KycCaptureActivity activity;

    public KycCloseReceiver(KycCaptureActivity kycCaptureActivity) {
        this.activity = kycCaptureActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not inspected, and the result is set before finish() so the caller
        // receives -6.
        this.activity.setResult(-6);
        this.activity.finish();
    }
}
