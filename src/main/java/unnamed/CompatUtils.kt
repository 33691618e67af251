package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.obvaria.ojosdk.Ojo
import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

/**
 * Gets the current camera OJO session id
 */
fun getCameraSessionId(): String {
    // Returns an empty string rather than null whenever the SDK is not initialized, the id can't
    // be read or it is missing.
    return if (!isOjoInitialized) {
        ""
    } else {
        // Any Throwable, including errors, is logged and turned into an empty id so callers never
        // see a failure.
        try {
            // The id is the second "_"-separated segment, so "a_b_c" gives "b" and a value with no
            // "_" gives "".
            Ojo.gl().split("_").getOrNull(1) ?: ""
        } catch (e: Throwable) {
            AppLogger.log("Exception while getting camera session id: ${e.message}")
            ""
        }
    }
}

/**
 * Compat version of getParcelable that logs NPEs separately from other exceptions
 * and returns null when the value can't be read.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Bundle.getParcelableCompat(
    name: String,
    type: Class<T>
): T? {
    try {
        // From API 34 the typed overload is used; older versions read an untyped Parcelable and
        // cast it unchecked, so a wrong type may only fail later at the caller.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // API 34
            getParcelable(name, type)
        } else {
            getParcelable<Parcelable>(name) as T?
        }
    } catch (e: NullPointerException) {
        // NPEs are logged apart from other exceptions; both fall through to a null result.
        AppLogger.logWithTag("NPE: $name, ${e.message}", "IntentParcelable")
    } catch (e: Exception) {
        AppLogger.logWithTag("Exception: $name, ${e.message}", "IntentParcelable")
    }

    return null
}

/**
 * Safe way of getting parcelable extras from intents compatible with the latest android versions
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? {
    try {
        // Same API 34 split as the Bundle variant; a missing key or a read failure yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // API 34
            getParcelableExtra(key, clazz)
        } else {
            getParcelableExtra<Parcelable>(key) as T?
        }
    } catch (e: NullPointerException) {
        AppLogger.logWithTag("getParcelableData NPE: $key, $e", "IntentParcelable")
    } catch (e: Exception) {
        AppLogger.logWithTag("getParcelableData Exception: $key, $e", "IntentParcelable")
    }

    return null
}

/**
 * Wrapper method to create a flow intent for a help click carrying the given status
 */
fun createFlowIntent(status: AuthenticationStatus): Intent {
    // The dismissal status is always HELP_CLICKED; only the authentication status varies.
    val extraData = DigitalIdentityExtraData(
        dismissalStatus = DismissalStatus.HELP_CLICKED,
        authenticationStatus = status.name
    )

    // Callers read this back under the key "extra_flow_data".
    return Intent().apply { putExtra("extra_flow_data", extraData) }
}

/**
 * Wrapper method to apply insets to views based on given WindowInsetsCompat
 */
fun applyInsetsToViews(
    topView: View?,
    bottomView: View?,
    windowInsetsCompat: WindowInsetsCompat
): WindowInsetsCompat {
    val statusBarHeight = windowInsetsCompat
        .getInsets(WindowInsetsCompat.Type.systemBars())
        .top
    val navBarHeight = windowInsetsCompat
        .getInsets(WindowInsetsCompat.Type.systemBars())
        .bottom
    // A null view is skipped, so one side can be padded alone.
    topView?.apply {
        layoutParams.apply {
            height = statusBarHeight
            onInsetHeightUpdated()
            // Reassigning layoutParams makes the view pick up the new height.
            layoutParams = this
        }
    }
    bottomView?.apply {
        layoutParams.apply {
            height = navBarHeight
            onInsetHeightUpdated()
            layoutParams = this
        }
    }

    // The insets are returned unconsumed so they keep reaching other listeners.
    return windowInsetsCompat
}

/**
 * Method to apply insets to a list of views based on the given WindowInsetsCompat
 */
fun applyInsetsToViewLists(
    topViews: List<View>,
    bottomViews: List<View>,
    windowInsetsCompat: WindowInsetsCompat
): WindowInsetsCompat {
    val statusBarHeight = windowInsetsCompat
        .getInsets(WindowInsetsCompat.Type.systemBars())
        .top
    val navBarHeight = windowInsetsCompat
        .getInsets(WindowInsetsCompat.Type.systemBars())
        .bottom

    // An empty list leaves the views unchanged; every listed view gets the same height.
    topViews.forEach { view ->
        view.layoutParams.apply {
            height = statusBarHeight
            onInsetHeightUpdated()
            view.layoutParams = this
        }
    }

    bottomViews.forEach { view ->
        view.layoutParams.apply {
            height = navBarHeight
            onInsetHeightUpdated()
            view.layoutParams = this
        }
    }

    return windowInsetsCompat
}
