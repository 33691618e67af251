/*
 * Does its start-up work only in the process named after the package: records start timestamps,
 * tracks the resumed activity, creates the notifications SDK, and on API 33 filters one crash type
 * from the default handler. LifecycleCallbacks keeps currentActivity, which openUrl uses to launch
 * deep links. Flutter engines come from one FlutterEngineGroup created on first request.
 * SplitCompat is installed in attachBaseContext, which runs before onCreate.
 */
package app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

import com.obvaria.narad.core.sdk.NaradSdkImpl
import com.google.android.play.core.splitcompat.SplitCompat

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup

import unnamed.ActivityLifecycleAdapter
import unnamed.AppInitializer
import unnamed.AppLogger
import unnamed.FlutterEngineProvider
import unnamed.LazyValue
import unnamed.NaradSdkInitializer
import unnamed.NaradSdkHooks
import unnamed.NaradSdkProvider
import unnamed.SynchronizedLazyValue
import unnamed.ThrowableUtils
import unnamed.UrlNavigator

class WalletApplication : Application(), UrlNavigator, FlutterEngineProvider, NaradSdkProvider {
    private var flutterEngineGroup: FlutterEngineGroup? = null
    private var currentActivity: Activity? = null
    /**
     * Its value is read in onCreate only after the process check, so the initializer is built only
     * in the main process.
     */
    private val lazyTabs: LazyValue<AppInitializer> = SynchronizedLazyValue { AppInitializer() }

    class LifecycleCallbacks(private val app: WalletApplication) : ActivityLifecycleAdapter() {
        override fun onActivityResumed(activity: Activity) {
            app.currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            // Any pause clears it, so openUrl does nothing between a pause and the next resume.
            app.currentActivity = null
        }
    }

    companion object {
        /**
         * Both hold wall-clock milliseconds set in onCreate; a value of 0 means unset or reset.
         */
        private var appStartTime: Long = 0L
        private var processStartTime: Long = 0L

        fun getProcessStartTimeMillis(): Long = processStartTime

        fun resetProcessStartTime() {
            processStartTime = 0L
        }

        fun getAppStartTimeMillis(): Long = appStartTime

        fun resetAppStartTime() {
            appStartTime = 0L
        }
    }

    override fun onCreate() {
        super.onCreate()
        
        // Check if we should skip this process (light process comparison)
        val processName = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                Application.getProcessName()
            }
            else -> {
                // Before API 28, the name is found among the running processes by pid. When no
                // entry matches, the process is treated as a secondary one.
                val myPid = android.os.Process.myPid()
                val activityManager = getSystemService("activity") as ActivityManager
                activityManager.runningAppProcesses?.find { it.pid == myPid }?.processName ?: ""
            }
        }
        
        // Any process with a different name, such as a separate service process, skips everything
        // below.
        if (processName != packageName) {
            AppLogger.Companion.tag("WalletApp").info("Light process - skipping heavy initialization")
            return
        }

        lazyTabs.value
        
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                val processStart = android.os.Process.getStartUptimeMillis()
                val appStart = SystemClock.uptimeMillis()
                // Gives the uptime since the process started. For example, a process start at 5000
                // and now 5600 gives 600, so processStartTime lands 600 ms before appStartTime.
                val timeDiff = appStart - processStart
                val currentTime = System.currentTimeMillis()
                
                appStartTime = currentTime
                processStartTime = currentTime - timeDiff
            } else {
                appStartTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            AppLogger.Companion.tag("WalletApp").error(e, "Failed to calculate app start time")
            // On failure only appStartTime is set, and processStartTime keeps its previous value.
            appStartTime = System.currentTimeMillis()
        }

        registerActivityLifecycleCallbacks(LifecycleCallbacks(this))
        // The notifications SDK is live before any receiver or worker of it asks for its instance.
        provideNaradSdk()

        // A throwable whose stack trace text mentions CannotDeliverBroadcastException is dropped.
        // Everything else goes to the previous handler, if one existed.
        if (android.os.Build.VERSION.SDK_INT == 33) {
            val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
                if (ThrowableUtils.stackTraceString(exception).contains("CannotDeliverBroadcastException")) {
                    // Suppress this specific exception
                } else {
                    originalHandler?.uncaughtException(thread, exception)
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, so split APK code and resources are
        // available to the rest of start-up.
        SplitCompat.install(this)
    }

    override fun openUrl(url: String) {
        // With no resumed activity the URL is ignored; otherwise DeepLinkActivity is started with
        // the URL as its data.
        currentActivity?.let { activity ->
            val intent = Intent(activity, DeepLinkActivity::class.java)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }
    }

    override fun createFlutterEngine(context: Context): FlutterEngine {
        // Later calls reuse this group, so every engine comes from the same group.
        if (flutterEngineGroup == null) {
            flutterEngineGroup = FlutterEngineGroup(this)
        }
        return flutterEngineGroup!!.createAndRunDefaultEngine(context)
    }

    override fun provideNaradSdk(): NaradSdkImpl {
        // The !! throws if the initializer returns null, both here and at the onCreate call.
        return NaradSdkInitializer.initialize(this) {
            NaradSdkHooks.handle(this)
        }!!
    }
}
