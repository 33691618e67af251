/*
 * Handles an error from the image upload. invoke casts its second argument to Throwable, builds a
 * fresh copy holding it, and runs that copy at once. The run passes the text "uploadImages
 * failure" to service.asInterface and writes a message derived from the error into messageRef. It
 * then stores an Exception with that message on service and puts the STEP_UPLOAD_IMAGES result
 * into resultRef, where the caller that shares the refs can read it.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import kotlin.jvm.internal.Ref

class CustomTabsCallback(
    private val service: SubmitDocumentsService,
    private val messageRef: Ref.ObjectRef<String?>,
    private val resultRef: Ref.ObjectRef<Any?>,
    completion: shouldSetAeModeAlwaysFlash
) : shouldStopRepeatingBeforeCapture(3, completion),
    lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {

    /**
     * Set by invoke before invokeSuspend runs, so reading it before then throws.
     */
    private lateinit var error: Throwable

    override fun invoke(collector: Any?, error: Any?, completion: Any?): Any? {
        val callback = CustomTabsCallback(service, messageRef, resultRef, completion as shouldSetAeModeAlwaysFlash)
        callback.error = error as Throwable
        return callback.invokeSuspend(Unit)
    }

    // Records the upload failure and builds the step result for it.
    override fun invokeSuspend(result: Any?): Any? {
        if (result is JpegCaptureDownsizingQuirk.asBinder) {
            throw result.ICustomTabsCallbackStub
        }
        val e = error
        service.asInterface("uploadImages failure")
        messageRef.element = displayMenu.asInterface(displayMenu.asInterface(e)).ICustomTabsCallbackStub
        service.IEngagementSignalsCallbackStub = displayMenu.asInterface(Exception(messageRef.element))
        resultRef.element = service.ICustomTabsCallbackStub(
            getParcelable.STEP_UPLOAD_IMAGES,
            "Uploading Images",
            messageRef.element
        )
        return Unit
    }
}
