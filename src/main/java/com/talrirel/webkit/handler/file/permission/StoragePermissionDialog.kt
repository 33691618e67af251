/*
 * Hosts a StoragePermissionObserver in a dialog fragment whose window stays hidden. The observer
 * is created with the fragment, launches the request on the first resume, and passes the answer to
 * onResult before the dialog dismisses itself.
 */
package com.talrirel.webkit.handler.file.permission

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.DialogFragment

class StoragePermissionDialog(
    private val registry: ActivityResultRegistry,
    private val onResult: (Boolean) -> Unit
) : DialogFragment() {

    private var hasLaunched = false
    private var permissionObserver: StoragePermissionObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionObserver = StoragePermissionObserver(registry) {
            onResult(it)
            dismissAllowingStateLoss()
        }

        lifecycle.addObserver(permissionObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(permissionObserver!!)
    }

    override fun onResume() {
        super.onResume()
        // The fragment resumes again once the system prompt closes, so this flag keeps the request
        // from being launched twice.
        if (!hasLaunched) {
            hasLaunched = true
            permissionObserver!!.requestPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // Hiding the decor view means only the system permission prompt is seen.
        dialog?.window?.decorView?.visibility = View.GONE
    }
}
