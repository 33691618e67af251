/*
 * When run, calls CameraExecutor.access$23500 on the this$0 instance reached through the stored
 * CameraExecutor$3.
 */
package unnamed;

public final class RepeatingRequestRunnable implements Runnable {
    private CameraExecutor$3 executor;

    @Override
    public final void run() {
        CameraExecutor.access$23500(executor.this$0);
    }

    public RepeatingRequestRunnable(CameraExecutor$3 cameraexecutor) {
        super();
        executor = cameraexecutor;
    }
}
