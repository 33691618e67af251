/*
 * Requests WRITE_EXTERNAL_STORAGE through an ActivityResultRegistry tied to a lifecycle owner,
 * then passes the granted flag to onPermissionResult. The launcher exists only between the owner's
 * create and destroy events, so requestPermission does nothing outside that span.
 */
package com.talrirel.webkit.handler.file.permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StoragePermissionObserver(
    private val registry: ActivityResultRegistry,
    private val onPermissionResult: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering with an owner requires that owner to be below STARTED, so this must happen
        // in onCreate; the registry also drops the registration when the owner is destroyed.
        permissionLauncher = registry.register(
            "StoragePermissionObserver",
            owner,
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> onPermissionResult(isGranted) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        permissionLauncher = null
    }

    fun requestPermission() {
        permissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
