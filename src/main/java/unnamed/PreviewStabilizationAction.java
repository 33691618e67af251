/*
 * No-argument function that runs the target stabilizer's pendingRequest only while its enabled
 * flag is set and the request is non-null. It leaves the request in place and returns Unit in
 * every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewStabilizationAction implements Function0 {
    private PreviewStabilizer target;

    public PreviewStabilizationAction(PreviewStabilizer target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        PreviewStabilizer target = this.target;
        if (target.enabled) {
            SurfaceRequestTask request = target.pendingRequest;
            if (request != null) {
                request.run();
            }
        }
        return Unit.INSTANCE;
    }
}
