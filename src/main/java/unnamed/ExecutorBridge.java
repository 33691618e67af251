/*
 * Converts between CameraInfoUnavailableException and Executor in both directions. When the
 * argument is already the wrapper made by the opposite conversion, it returns the wrapped object
 * unchanged instead of adding another layer.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBridge {
    public static final Executor toExecutor(CameraInfoUnavailableException e) {
        CameraInfoWrapper wrapper = (e instanceof CameraInfoWrapper) ? (CameraInfoWrapper) e : null;
        if (wrapper != null) {
            Executor unwrapped = wrapper.getExecutor();
            // A wrapper whose executor is null falls back to a new ExecutorWrapper.
            return unwrapped != null ? unwrapped : new ExecutorWrapper(e);
        }
        return new ExecutorWrapper(e);
    }

    // Inverse adapter
    public static final CameraInfoUnavailableException toCameraInfo(Executor executor) {
        ExecutorWrapper wrapper = (executor instanceof ExecutorWrapper) ? (ExecutorWrapper) executor : null;
        if (wrapper != null) {
            CameraInfoUnavailableException cameraInfo = wrapper.cameraInfo;
            // Same unwrapping rule: if cameraInfo is null, a new ExecutorCameraInfo around the
            // executor is returned.
            return cameraInfo != null ? cameraInfo : new ExecutorCameraInfo(executor);
        }
        return new ExecutorCameraInfo(executor);
    }
}
