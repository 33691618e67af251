/*
 * Requests the camera permission for one activity through two result launchers registered when the
 * object is built, and reports progress through callbacks. setup must run before
 * requestPermission, because the lateinit config and callbacks are read on every path.
 * requestPermission checks the grant first; if it is missing, it launches the system prompt, and a
 * denial shows a rationale whose actions either report LATER or open the app's settings page.
 * Returning from settings checks the grant again and calls onGranted, or calls onDenied only when
 * notifyOnDenied is set.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Must be constructed before the activity reaches STARTED, because both launchers call
 * registerForActivityResult while the object is being built.
 */
class CustomTabsClient2(private val activity: AppCompatActivity) {

    enum class PermissionState {
        GRANTED, DENIED, SYSTEM, RATIONALE,LATER,SETTINGS
    }

    private lateinit var config: getPreviewSize
    /**
     * Stays -1 until setup gets a non-null code or requestPermission stores one; passing null to
     * setup keeps the previous value.
     */
    private var requestCode: Int = -1
    /**
     * Only decides whether onDenied runs after returning from settings; the rationale's Back
     * action calls onDenied regardless.
     */
    private var notifyOnDenied: Boolean = false
    private lateinit var onResult: (PermissionState) -> Unit
    private lateinit var onGranted: (requestCode: Int) -> Unit
    private lateinit var onDenied: (requestCode: Int) -> Unit
    private var rationaleDialog: getExposureCompensationStep? = null

    // Permission launcher for handling permission result
    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted
            CustomTabsClient1.log("Permission granted on request", PERMISSION_TAG)
            // A grant from the system prompt reports GRANTED first and then calls onGranted with
            // the stored code.
            onResult(PermissionState.GRANTED)
            onGranted(requestCode)
        } else {
            // Denied: show the rationale dialog that can lead to the app settings
            CustomTabsClient1.log("Permission required rationale shown", PERMISSION_TAG)
            // The first lambda handles Back and the second opens settings; the dialog returned
            // here is kept so the settings result can call asInterface on it.
            rationaleDialog = config.showRationale(
                activity,
                {
                    CustomTabsClient1.log("Back button clicked", PERMISSION_TAG)
                    onResult(PermissionState.LATER)
                    onDenied(requestCode)
                },
                {
                    CustomTabsClient1.log("Allow permission button clicked, launching settings", PERMISSION_TAG)
                    onResult(PermissionState.SETTINGS)
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                    // settingsLauncher is declared further down, but this lambda only reads it
                    // when it runs, after construction has finished.
                    settingsLauncher.launch(intent)
                }
            )
            onResult(PermissionState.RATIONALE)
        }
    }

    // Settings launcher to handle result after going to app settings
    private val settingsLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // check permission again on resume
        val isGranted = checkPermission(false)
        CustomTabsClient1.log("Resumed app from settings, permission granted: $isGranted", PERMISSION_TAG)
        // Only this second check reports GRANTED or DENIED through onResult; the first one just
        // feeds the log line.
        if (checkPermission(true)) {
            this.rationaleDialog?.asInterface()
            this.onGranted(requestCode)
        } else {
            // denied still in app settings
            if (notifyOnDenied) {
                this.onDenied(requestCode)
            }
        }
    }

    fun setup(rationale: getPreviewSize,
        requestCode: Int?,
        notifyOnDenied: Boolean = true,

        onResult: (permission: PermissionState)->Unit,
        onGranted : (requestCode: Int)->Unit,
        onDenied : (requestCode: Int)->Unit){

        this.config = rationale
        requestCode?.let {
            this@CustomTabsClient2.requestCode = it
        }
        this.notifyOnDenied = notifyOnDenied
        this.onResult = onResult
        this.onGranted = onGranted
        this.onDenied = onDenied
    }

    /**
     * Request camera permission
     *
     * @param requestCode : Request code
     */
    fun requestPermission(requestCode: Int) {
        this.requestCode = requestCode

        CustomTabsClient1.log("Camera permission requested", PERMISSION_TAG)
        // With notifyResult true, a missing grant reports DENIED and then SYSTEM, in that order,
        // before the prompt opens.
        val isGranted = checkPermission(true)

        // Return if already granted
        if (isGranted) {
            CustomTabsClient1.log("Permission already granted", PERMISSION_TAG)
            this.onGranted(requestCode)

        } else {
            CustomTabsClient1.log("Permission is not yet granted",PERMISSION_TAG)
            onResult(PermissionState.SYSTEM)
            permissionLauncher.launch(Manifest.permission.CAMERA)

        }
    }

    /**
     * Camera permission status
     *
     * @return: `true` if permission is granted
     */
    private fun checkPermission(notifyResult: Boolean): Boolean {
        val isGranted = ContextCompat.checkSelfPermission(
            activity, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (notifyResult){
            onResult(if (isGranted) PermissionState.GRANTED else PermissionState.DENIED)
        }
        return isGranted
    }


    companion object {

        private const val PERMISSION_TAG = "PermissionHelper"

    }


}
