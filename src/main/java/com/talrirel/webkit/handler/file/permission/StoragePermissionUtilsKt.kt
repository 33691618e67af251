/*
 * Suspends until it is known whether the app may write external storage. On Android Q and later,
 * or when the permission is already held, it returns true at once; otherwise it shows a
 * StoragePermissionDialog on the main thread and resumes with the user's answer.
 */
package com.talrirel.webkit.handler.file.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun checkOrRequestStoragePermission(activity: Activity): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true // Scoped Storage

    // Permission already granted
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        return true
    }

    // The permission dialog is shown on the main thread
    return withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            if (activity !is FragmentActivity) {
                continuation.resume(false)
                return@suspendCancellableCoroutine
            }

            val registry = activity.activityResultRegistry
            StoragePermissionDialog(
                registry = registry,
                onResult = {
                    continuation.resume(it)
                }
            ).show(activity.supportFragmentManager, "StoragePermissionDialog")
        }
    }
}
