/*
 * Android Handler that runs on its looper's thread, unpacks WebMessage parcels from messages of
 * type 4 and hands them to a listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MenuMessageHandler extends Handler {
    private final WebMessageListener listener;
    private final Size size;

    public MenuMessageHandler(Looper looper, WebMessageListener listener, Size size) {
        super(looper);
        this.listener = listener;
        this.size = size;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        try {
            // Messages with any other what value fall through and are dropped. The bundle must
            // hold the WebMessage under the key "msg".
            if (message.what == 4) {
                WebMessage webMessage = (WebMessage) message.getData().getParcelable("msg");
                this.listener.onMessage(webMessage);
                return;
            }
        } catch (Exception e) {
            // Failures while reading the message are ignored.
            Throwable error = (Throwable) e;
        }
    }
}
