/*
 * Runnable that, when run, bundles its captured flag, FlutterView, MethodChannel result and two
 * Handlers into a CaptureSessionShouldUseMrirQuirk. It then posts that object, wrapped in
 * CaptureSessionStuckQuirk$5, as a Choreographer frame callback. The bundled work therefore starts
 * on the next display frame rather than inside run().
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import io.flutter.embedding.android.FlutterView;
import io.flutter.plugin.common.MethodChannel;

public final class defaultworkaroundByCaptureIntentPreview implements Runnable {

    private boolean flag;

    private FlutterView flutterView;

    private MethodChannel.Result result;

    private Handler handler;

    private Handler uiHandler;

    @Override
    public final void run() {
        boolean _flag = this.flag;
        FlutterView _flutterView = this.flutterView;
        MethodChannel.Result _res = this.result;
        Handler _handler = this.handler;
        Handler _uiHandler = this.uiHandler;
        CaptureSessionShouldUseMrirQuirk captureSessionShouldUseMrirQuirk =
                new CaptureSessionShouldUseMrirQuirk(_flag, _flutterView, _res, _handler, _uiHandler);
        // Choreographer.getInstance() returns the calling thread's Choreographer and requires that
        // thread to have a Looper, so run() must execute on such a thread.
        Choreographer.getInstance().postFrameCallback(new CaptureSessionStuckQuirk$5(captureSessionShouldUseMrirQuirk));
    }

    /**
     * Only stores the arguments; nothing is scheduled until run() is called.
     */
    public defaultworkaroundByCaptureIntentPreview(boolean _flag, FlutterView _flutterView, MethodChannel.Result _res, Handler _handler, Handler _uiHandler) {
        this.flag = _flag;
        this.flutterView = _flutterView;
        this.result = _res;
        this.handler = _handler;
        this.uiHandler = _uiHandler;
    }
}
