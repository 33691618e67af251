/*
 * Camera callback for a scan session owned by an AppEngagementManager. When the camera is ready,
 * it starts the camera and launches the analyzer warm-up in the manager's scope. Errors become
 * ScanCamera error events, and each frame goes to the analyzer when one exists.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class ScanCameraCallback implements CameraCallback {
    private AppEngagementManager id;

    public ScanCameraCallback(AppEngagementManager appEngagementManager) {
        this.id = appEngagementManager;
    }

    @Override
    public final void onCameraReady() {
        AppEngagementManager.getCamera(this.id).start();
        AppEngagementManager appEngagementManager = this.id;
        CoroutineLauncher.launch(appEngagementManager.scope, null, null, new AnalyzerWarmUpBlock(appEngagementManager, null), 3);
    }

    @Override
    public final void onError(Exception exception, String str, int i) {
        AppEngagementManager.getErrorReporter(this.id).report(new ErrorEvent(exception, ErrorLevel.Error, str, ErrorSource.ScanCamera, i));
    }

    @Override
    public final void onImage(ImageProxy imageProxy) {
        ImageAnalyzer analyzer = AppEngagementManager.getAnalyzer(this.id);
        if (analyzer != null) {
            // Each frame is tagged with the current request id as a string and with the manager's
            // options.
            int requestId = AppEngagementManager.getRequestId(this.id);
            analyzer.analyze(new AnalysisFrame(String.valueOf(requestId), imageProxy, AppEngagementManager.getOptions(this.id)));
        }
    }
}
