/*
 * View model for image capture whose logCapture sends a capture event built from its capture data
 * and a detail supplied by the caller.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.KycImageCaptureDataModel;

public final class ImageCaptureViewModel extends KycViewModel {

    public KycImageCaptureDataModel captureData;

    public final LazyValue tracker;

    public final LazyValue service;

    public ImageCaptureViewModel(DependencyContainer dependencies) {
        this.tracker = new SynchronizedLazyValue<>(new TrackerProvider(dependencies));
        this.service = new SynchronizedLazyValue<>(new ServiceProvider(dependencies));
    }

    /**
     * captureData has to be set before this is called, because its source and preview type are
     * read directly. The mode label is always Normal.
     */
    public final void logCapture(String detail) {
        EventTracker eventTracker = (EventTracker) this.tracker.getValue();
        String source = this.captureData.getSource();
        CaptureEvents.log(eventTracker, source, "Normal", PreviewTypes.toLabel(this.captureData.getPreviewType()), detail);
    }
}
