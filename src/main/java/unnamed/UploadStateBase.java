/*
 * Base presenter state for an upload screen: the controller plus mutable capture data, where
 * documentType and lastError start empty while capturedImage and sessionId start null.
 */
package unnamed;

import com.iab.digitalidentity.sdk.model.GoPayPlusCapturedImageData;

public abstract class UploadStateBase extends PresenterBase{
    public final DocumentUploadController controller;
    public GoPayPlusCapturedImageData capturedImage;
    public String documentType;
    public String sessionId;
    public String lastError;

    public static final int INITIAL_STATE =0;

    public UploadStateBase(final DocumentUploadController controller) {
        this.controller = controller;
        this.documentType = "";
        this.lastError = "";
    }
}
