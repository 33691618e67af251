/*
 * Callback that receives the DataCaptureInputData handed to onDataCapture.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData;

public interface DataCaptureListener {
   void onDataCapture(DataCaptureInputData data);
}
