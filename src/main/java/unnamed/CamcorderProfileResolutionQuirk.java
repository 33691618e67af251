/*
 * A Play services task completion listener that hands the stored Flutter method-channel result to
 * CaptureIntentPreviewQuirk.ICustomTabsCallbackStub. It does not inspect whether the task
 * succeeded or failed.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;

public final class CamcorderProfileResolutionQuirk implements OnCompleteListener {
    private MethodChannel.Result result;

    public CamcorderProfileResolutionQuirk(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        CaptureIntentPreviewQuirk.ICustomTabsCallbackStub(this.result);
    }
}
