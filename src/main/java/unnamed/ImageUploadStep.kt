/*
 * A flow collector that, for each emitted value, casts it to a Retrofit Response, throwing
 * ClassCastException otherwise, and then logs, updates the status text and stores the image-upload
 * success result in ref for the caller to read after collection.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ImageUploadStep(private val service: SubmitDocumentsService,
                      private val ref: Ref.ObjectRef<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(response: Any?) {
        response as Response<*>
        uploadImages()
    }

    suspend fun uploadImages() {
        service.log("uploadImages success")
        service.updateStatus("Uploading Images", null)
        ref.element = service.successResult(NumberHandler.STEP_UPLOAD_IMAGES)
    }
}
