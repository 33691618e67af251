/*
 * Handles UI-thread messages for MiniAppActivity; message 8002 opens the system photo picker. The
 * request's callback is parked on the activity, and the picker's result callback in
 * MiniAppActivity hands the chosen Uri to it and clears it.
 */
package a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import unnamed.MediaPickCallback;

final class MessageHandler extends Handler {
    private MiniAppActivity activity;

    MessageHandler(MiniAppActivity activity, Looper uiLooper) {
        super(uiLooper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // 选择图片或视频
            case 8002:
                // msg.obj must be a HashMap holding "callback" (a MediaPickCallback) and "action";
                // any action other than "ImageOnly", including a missing one, opens the picker for
                // videos only.
                HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                activity.pendingCallback = (MediaPickCallback) hashMap.get("callback");
                if ("ImageOnly".equals((String) hashMap.get("action")))
                    activity.pickMediaLauncher.launch(
                            new PickVisualMediaRequest.Builder()
                                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                    .build()
                    );
                else
                    activity.pickMediaLauncher.launch(
                            new PickVisualMediaRequest.Builder()
                                    .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                                    .build()
                    );
                break;
            default:
                break;
        }
    }

}
