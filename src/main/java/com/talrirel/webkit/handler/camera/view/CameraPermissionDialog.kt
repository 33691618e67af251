/*
 * Shows no visible window and asks for the camera permission once, passing whether it was granted
 * to onResult before dismissing itself. The launcher is registered in onCreate and launched on the
 * first onResume. isPermissionRequested keeps later resumes from asking again.
 */
package com.talrirel.webkit.handler.camera.view

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

class CameraPermissionDialog(
    private val onResult: (Boolean) -> Unit
) : DialogFragment() {

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var isPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val granted = result[Manifest.permission.CAMERA] == true
            // The contract returns a map keyed by requested permission. A missing or false CAMERA
            // entry counts as denied, so onResult gets false.
            onResult.invoke(granted)
            // Dismisses in a way that tolerates state loss, since the result callback may arrive
            // after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isPermissionRequested) {
            isPermissionRequested = true
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog only hosts the permission request, so its window stays hidden.
        dialog?.window?.decorView?.visibility = View.GONE
    }

    companion object {
        const val DIALOG_TAG = "CameraPermissionDialog"
    }
}
