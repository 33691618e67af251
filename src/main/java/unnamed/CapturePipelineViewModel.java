/*
 * Holds a capture screen's state as LiveData fields, with two lazily built helpers, and sends
 * tracking events. logPreview and logEvent both read the lazy trackingSession, the inherited
 * sessionId and postCaptureInfo, so postCaptureInfo must be set before the events can carry a
 * document type.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class CapturePipelineViewModel extends BaseViewModel {
    /**
     * Public counter that no method shown here changes.
     */
    public int readCount;
    public final MutableLiveData pendingCapture;
    public final MutableLiveData captureResult;
    public final MutableLiveData previewType;
    public final MutableLiveData documentType;
    public final MutableLiveData captureState;
    public final MutableLiveData captureKind;
    public final LazyValue aePreCaptureData;
    public final LazyValue trackingSession;
    public PostCaptureInfo postCaptureInfo;

    public CapturePipelineViewModel(SdkApplication application) {
        super(application);
        this.pendingCapture = new MutableLiveData();
        this.captureResult = new MutableLiveData();
        this.previewType = new MutableLiveData();
        this.documentType = new MutableLiveData();
        this.captureState = new MutableLiveData();
        this.captureKind = new MutableLiveData();
        // The task runs only when getValue is first called on the LazyLiveData, as in the two log
        // methods.
        this.aePreCaptureData = new LazyLiveData(new AePreCaptureTask(application), null, 2, null);
        this.trackingSession = new LazyLiveData(new PostCaptureTask(application), null, 2, null);
        // built but never stored
        LazyValue nfcAdapter = new LazyLiveData(new CaptureImplTask(application), null, 2, null);
    }

    // Emit a preview-shown tracking event
    public final void logPreview() {
        TrackingSession s = (TrackingSession) trackingSession.getValue();
        CaptureKind kind = (CaptureKind) captureKind.getValue();
        // A null kind gives -1. A kind that has no mapping gives 0. Either way the screen name
        // falls through to "Camera".
        int which = kind == null ? -1 : CaptureKindMappings.$SwitchMap$unnamed$CaptureKind[kind.ordinal()];
        // Example: a kind whose table entry is 2 gives "Selfie Preview".
        String screen = which == 1 ? "Document Preview" : which == 2 ? "Selfie Preview" : "Camera";
        PostCaptureInfo info = postCaptureInfo;
        // The event can carry a null document type when no post-capture info has been set yet.
        DocumentType type = info != null ? info.documentType : null;
        String sessionId = this.sessionId;
        // The "---" placeholder means events are still logged before a session id exists.
        if (sessionId == null) sessionId = "---";
        TrackingSession.logCapture$default(s, "Normal", screen, type, sessionId, null, null, null, null, null, null, null, null, null, 8176);
    }

    // Emit an event with a message
    public final void logEvent(String message) {
        TrackingSession s = (TrackingSession) trackingSession.getValue();
        String id = sessionId;
        if (id == null) id = "---";
        // Falls back to PASSPORT when there is no post-capture info, or when it has no document
        // type, so a label is always produced.
        String label = CaptureLabels.toLabel(postCaptureInfo != null && postCaptureInfo.documentType != null ? postCaptureInfo.documentType : DocumentType.PASSPORT);
        CaptureTracker.logEvent$default(s, id, "Normal", label, message, null, null, 112);
    }
}
