/*
 * Reacts to a MediaPlayer that has finished preparing by updating a shared state object. On the
 * first call for a given state it sets the IPostMessageServiceStub flag and calls
 * MeteringPointFactory.values(state, true). Every call then runs
 * MeteringPointFactory.ICustomTabsCallbackStub(state). It calls asBinder_2 when the
 * IEngagementSignalsCallbackStub flag is set, and it forwards a stored non-negative position to
 * the ICustomTabsCallbackStub object.
 */
package unnamed;

import android.media.MediaPlayer;

public final class lambdasendSurfaceRequest2 implements MediaPlayer.OnPreparedListener {
    private isPreviewStabilizationEnabled state;

    public lambdasendSurfaceRequest2(isPreviewStabilizationEnabled isPreviewStabilizationEnabled) {
        this.state = isPreviewStabilizationEnabled;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The flag makes values(state, true) run only once per state object, even if the player is
        // prepared again.
        if (!this.state.IPostMessageServiceStub) {
            this.state.IPostMessageServiceStub = true;
            MeteringPointFactory meteringPointFactory = this.state.onTransact;
            MeteringPointFactory.values(this.state, true);
        }
        MeteringPointFactory meteringPointFactory2 = this.state.onTransact;
        MeteringPointFactory.ICustomTabsCallbackStub(this.state);
        if (this.state.IEngagementSignalsCallbackStub) {
            this.state.asBinder_2.ICustomTabsServiceStub();
        }
        int pendingPosition = this.state.INotificationSideChannelStub;
        // A negative value means there is nothing to forward, while zero and above are passed on.
        if (pendingPosition >= 0) {
            sendSurfaceRequest sendsurfacerequest = this.state.ICustomTabsCallbackStub;
            // The position is forwarded only when the object exists and its values() returns
            // false.
            if (sendsurfacerequest == null || !sendsurfacerequest.values()) {
                sendSurfaceRequest sendsurfacerequest2 = this.state.ICustomTabsCallbackStub;
                if (sendsurfacerequest2 != null) {
                    sendsurfacerequest2.ICustomTabsCallbackStub(this.state.INotificationSideChannelStub);
                }
            }
        }
    }
}
