/*
 * Function object that resumes detection on the controller it was built with.
 */
package com.iab.digitalidentity.sdk.customcamera

import unnamed.DetectionController

internal class ResumeDetectionReference(private val receiver: DetectionController) : () -> Unit {
    override fun invoke() = receiver.resumeDetection()
}
