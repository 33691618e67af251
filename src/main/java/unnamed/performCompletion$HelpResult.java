/*
 * Receives the answer to the onHelpCTAClicked channel call that performCompletion makes. A
 * non-empty string answer is parsed as a URI and opened with a VIEW intent from the controller's
 * context, posted to the main thread with a 200 ms delay. Any other answer, an error or
 * notImplemented is ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

public final class performCompletion$HelpResult implements MethodChannel.Result {
    private sendErrorAndDismiss dismiss;
    private performCompletion completion;

    performCompletion$HelpResult(sendErrorAndDismiss helpCenterType, performCompletion helpCenterController) {
        this.dismiss = helpCenterType;
        this.completion = helpCenterController;
    }

    @Override
    public final void success(Object obj) {
        String str;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            str = null;
        }
        String str2 = str;
        // A null, non-string or empty answer opens nothing.
        if (str2 != null && str2.length() != 0) {
            performCompletion controller = this.completion;
            // open the returned link in an external viewer
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
                // context is not an Activity.
                intent.addFlags(268435456);
                controller.context.startActivity(intent);
            }, 200L);
        }
    }

    @Override
    public final void error(String str, String str2, Object obj) {
    }

    @Override
    public final void notImplemented() {
    }
}
