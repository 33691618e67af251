package com.obvaria.f4

import android.app.Application
import android.content.Context
import android.os.Looper
import com.getkeepsafe.relinker.ReLinker
import com.obvaria.f4.configs.F4PrismShiftConfigs
import com.obvaria.f4.vibration.VibrationLog
import com.obvaria.f4.vibration.VibrationSensorData
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Rstring
import unnamed.StyleableRes
import unnamed.VisibleForTesting
import unnamed.decreaseMinLogLevelReference
import unnamed.max

/**
 * Kotlin facade over native functions; each public method forwards the stored info bytes, and most
 * also forward the remote config and application context.
 */
class F4Initializer(
    private val appContext: Context,
    private val info: ByteArray,
    private val remoteConfig: F4RemoteConfig,
    private val logger: F4Logger,
    private val f4Auth: StyleableRes? = null,
) {

    /**
     * Receives changed runtime signals from the polling loop started in init.
     */
    private var fCallback: (suspend (String) -> Unit)? = null


    /**
     * Resolved lazily from the given context so the application object is held rather than an
     * activity context.
     */
    private val app: Application by lazy {
        appContext.applicationContext as Application
    }

    fun buildSignalPayload(
        configs: F4PrismShiftConfigs,
        handler: F4NetworkHandler,
        config: F4RemoteConfig? = null,
    ): String {
        // The native work may block, so calls from the main thread fail fast instead of running.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        // An explicit config overrides the one given at construction for this call only.
        return a(
            info, app, config ?: this.remoteConfig, configs, this.logger, handler,
        )
    }

    private external fun a(
        info: ByteArray,
        context: Context,
        remoteConfig: F4RemoteConfig,
        configs: F4PrismShiftConfigs,
        logger: F4Logger,
        handler: F4NetworkHandler,
    ): String

    fun collectSensorData(
        includeGyro: Boolean,
        enableDiagnostic: Boolean,
        handler: F4NetworkHandler,
    ): String {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        return s(
            info, remoteConfig, includeGyro, enableDiagnostic, handler
        )
    }

    private external fun s(
        info: ByteArray,
        remoteConfig: F4RemoteConfig,
        includeGyro: Boolean,
        enableDiagnostic: Boolean,
        handler: F4NetworkHandler,
    ): String

    /**
     * Unlike most methods here, this has no main-thread check.
     */
    fun scheduleSync(
        handler: F4NetworkHandler,
        runningInMillis: Int,
    ) {
        k(handler, remoteConfig, runningInMillis)
    }

    private external fun k(
        handler: F4NetworkHandler,
        remoteConfig: F4RemoteConfig,
        runningInMillis: Int,
    ): Unit

    /**
     * No main-thread check; callers choose the thread, and the timeout is passed through in
     * seconds.
     */
    fun fetchMetadata(
        handler: F4NetworkHandler,
        timeoutInSeconds: Int,
    ): String {
        return h(
            info, app, remoteConfig, handler, timeoutInSeconds
        )
    }

    private external fun h(
        info: ByteArray,
        context: Context,
        remoteConfig: F4RemoteConfig,
        handler: F4NetworkHandler,
        timeoutInSeconds: Int,
    ): String

    fun resolveConfig(
        handler: F4NetworkHandler,
        timeoutInSeconds: Int,
    ): String {
        return l(
            info, app, remoteConfig, handler, timeoutInSeconds
        )
    }

    private external fun l(
        info: ByteArray,
        context: Context,
        remoteConfig: F4RemoteConfig,
        handler: F4NetworkHandler,
        timeoutInSeconds: Int,
    ): String

    fun buildHeaderToken(
        skipMetadata: Boolean,
        handler: F4NetworkHandler,
    ): String {
        return p(
            info, app, remoteConfig, skipMetadata, handler
        )
    }

    private external fun p(
        info: ByteArray,
        context: Context,
        remoteConfig: F4RemoteConfig,
        skipMetadata: Boolean,
        handler: F4NetworkHandler,
    ): String

    /**
     * Must run off the main thread; returns at once after starting the polling coroutine, which
     * then runs in the background.
     */
    fun init(handler: F4NetworkHandler) {

        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        ReLinker.loadLibrary(app, "af-android")

        Rstring.valueOf.ICustomTabsCallbackStub().launch(decreaseMinLogLevelReference.values()) {
            // The whole polling loop is gated by remote config, checked once at launch; later
            // config changes do not stop a running loop.
            if (!remoteConfig.potatoConfig.isPotatoOnPizzaAllowed) {
                return@launch
            }

            val initialDelay = remoteConfig.potatoConfig.initialDelayInMs
            val iterationCount = remoteConfig.potatoConfig.iterationCount
            val iterationMultiplier = remoteConfig.potatoConfig.multiplier
            val intervalMultiplier = remoteConfig.potatoConfig.intervalInMs

            delay(initialDelay)

            // With an iteration count of zero or less, no signals are collected and only the
            // initial delay runs.
            for (iteration in 0 until iterationCount) {
                val runtimeSignals = f(info, app, remoteConfig, handler)
                // The native call returns "-1" when the encoded signals match the previous run, so
                // the callback is skipped and nothing is sent.
                if (runtimeSignals == "-1") {
                    logger.print(actions = {
                        "runtime signals has no changed. the encoded is same, do not sending to backend"
                    })
                } else {
                    logger.print(actions = {
                        "runtime signals is changed. sending to backend"
                    })

                    // The callback is read on every iteration, so one set later via setCallback
                    // still receives later results; while it is null, changed signals are dropped.
                    fCallback?.invoke(runtimeSignals)
                }

                logger.print(actions = {
                    "runtime signals : sleep before next execution"
                })

                // Backoff grows geometrically: with multiplier 2.0 and intervalInMs 1000, sleeps
                // are 1000, 2000, 4000 ms for iterations 0, 1, 2. The double is truncated by
                // toLong before scaling.
                val exponent = iterationMultiplier.pow(iteration)
                delay(exponent.toLong() * intervalMultiplier)
            }
        }
    }

    private external fun f(info: ByteArray, context: Context, remoteConfig: F4RemoteConfig, handler: F4NetworkHandler): String

    fun shutdown() {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        m(remoteConfig, logger)
    }

    private external fun m(remoteConfig: F4RemoteConfig, logger: F4Logger)

    /**
     * Even assigning the callback is refused on the main thread, matching the other guarded entry
     * points.
     */
    fun setCallback(callback: suspend (String) -> Unit) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        fCallback = callback
    }

    fun getDeviceFingerprint(handler: F4NetworkHandler): String {
        return b(info, app, remoteConfig, handler)
    }

    private external fun b(
        info: ByteArray,
        context: Context,
        remoteConfig: F4RemoteConfig,
        handler: F4NetworkHandler,
    ): String

    fun setDebugMode(enabled: Boolean) = n(enabled)

    private external fun n(enabled: Boolean)

    fun signPayload(
        payload: String,
        handler: F4NetworkHandler,
    ): String {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        return t(info, payload, remoteConfig, handler)
    }

    private external fun t(
        info: ByteArray,
        payload: String,
        remoteConfig: F4RemoteConfig,
        handler: F4NetworkHandler,
    ): String

    fun encryptPayload(
        payload: ByteArray,
        handler: F4NetworkHandler,
    ): String {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        return j(info, payload, remoteConfig, handler)
    }

    private external fun j(
        info: ByteArray,
        payload: ByteArray,
        remoteConfig: F4RemoteConfig,
        handler: F4NetworkHandler,
    ): String

    fun submitVibrationLog(
        vibrationLog: VibrationLog,
        sensorData: Array<VibrationSensorData>,
        enableDiagnostic: Boolean,
        averageSensor: Double,
        handler: F4NetworkHandler,
    ): String {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        return g(
            info, app, remoteConfig, handler, vibrationLog, sensorData, enableDiagnostic, averageSensor
        )
    }

    private external fun g(
        info: ByteArray,
        context: Context,
        remoteConfig: F4RemoteConfig,
        handler: F4NetworkHandler,
        eventName: VibrationLog,
        sensorData: Array<VibrationSensorData>,
        enableDiagnostic: Boolean,
        averageSensor: Double,
    ): String

    fun readAverageSensor(): Double {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        return c()
    }

    private external fun c(): Double

    /**
     * Declared with no Kotlin caller in this class.
     */
    private external fun d(mode: Int, first: Double, second: Double)

    fun readSensorVariance(): Double {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw UnsupportedOperationException(
                "Expected not main thread, current execution is on main thread"
            )
        }

        return e()
    }

    private external fun e(): Double

    fun readStatus(
        permission: max,
        appName: String,
    ): VisibleForTesting? {
        // The native status code is mapped back to an object, which may be null.
        val statusCode = r(app, permission.valueOf, appName)

        return VisibleForTesting.asInterface.ICustomTabsCallbackStub(statusCode)
    }

    private external fun r(
        appContext: Context,
        permissionId: Int,
        appName: String,
    ): Int

    /**
     * Any failure or null from the native lookup, including errors such as a missing native
     * library, yields an empty array instead of throwing.
     */
    fun listInstalledPackages(): Array<String> {
        return try {
            q(app) ?: emptyArray()
        } catch (t: Throwable) {
            emptyArray()
        }
    }

    private external fun q(appContext: Context): Array<String>?
}
