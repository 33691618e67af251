/*
 * Hosts a hidden dialog fragment that starts a picker once and reports one Result<Uri> to
 * onResult. Subclasses register their launcher in onCreate via setupLauncher, launch it on the
 * first onResume, and report through deliverResult. Cancelling the dialog reports the subclass's
 * failureResponse().
 */
package com.talrirel.webkit.handler.camera.view

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

abstract class BasePhotoDialog(
    val onResult: (Result<Uri>) -> Unit
) : DialogFragment() {

    var isLaunched = false
    var hasDeliveredResult = false

    abstract fun setupLauncher()
    abstract fun launchPicker()
    abstract fun failureResponse(): Exception

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because activity-result launchers must be registered
        // before the fragment is started.
        setupLauncher()
    }

    override fun onResume() {
        super.onResume()
        if (!isLaunched) {
            isLaunched = true
            launchPicker()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog only hosts the launcher, so its window stays hidden.
        dialog?.window?.decorView?.visibility = View.GONE
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        deliverResult(Result.failure(failureResponse()))
    }

    fun deliverResult(result: Result<Uri>) {
        // Only the first result, whether from the picker or a cancel, reaches onResult. Later
        // calls are dropped.
        if (!hasDeliveredResult) {
            hasDeliveredResult = true
            onResult.invoke(result)
        }
    }
}
