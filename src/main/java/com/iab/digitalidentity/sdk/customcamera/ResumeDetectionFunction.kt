/*
 * Lets a CameraController's resumeDetection be passed wherever a no-argument Unit function is
 * expected.
 */
package com.iab.digitalidentity.sdk.customcamera

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CameraController

// Bound reference to CameraController.resumeDetection on the given receiver.
internal class ResumeDetectionFunction(receiver: CameraController) :
    FunctionReferenceImpl(0, receiver, CameraController::class.java, "resumeDetection", "resumeDetection()V", 0),
    Function0<Unit> {
    /**
     * Casts the stored receiver back to CameraController and calls resumeDetection on it.
     */
    override fun invoke() {
        (receiver as CameraController).resumeDetection()
    }
}
