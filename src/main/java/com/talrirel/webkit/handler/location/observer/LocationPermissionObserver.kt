/*
 * Acts as a lifecycle observer that, when its owner is created, prepares a request contract for
 * several runtime permissions at once. It also prepares a callback that hands the resulting map of
 * permission names to granted flags to checkPermissionResults.
 */
package com.talrirel.webkit.handler.location.observer

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LocationPermissionObserver : DefaultLifecycleObserver {

    private fun checkPermissionResults(observer: LocationPermissionObserver, permissions: Map<String, Boolean>) {
        // Reduces the map to whether every requested permission was granted; an empty map counts
        // as all granted.
        permissions.values.all { it }
        throw NullPointerException()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val contract = ActivityResultContracts.RequestMultiplePermissions()
        val callback = ActivityResultCallback<Map<String, Boolean>> { permissions ->
            checkPermissionResults(this, permissions)
        }
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
