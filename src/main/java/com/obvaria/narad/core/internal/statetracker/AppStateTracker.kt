package com.obvaria.narad.core.internal.statetracker

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the whole app between foreground and background (the process lifecycle, dispatched
 * through AppStateTracker_LifecycleAdapter) and tells its callbacks.
 */
class AppStateTracker : LifecycleObserver {
    interface Callback {
        fun onAppForeground()

        fun onAppBackground()
    }

    val callbacks: MutableList<Callback> = CopyOnWriteArrayList()

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        callbacks.forEach { it.onAppForeground() }
    }

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        callbacks.forEach { it.onAppBackground() }
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Lifecycle observers may only be added and removed on the main thread. */
        fun runOnMainThread(block: () -> Unit) {
            mainHandler.post(block)
        }

        fun registerCallbacks(tracker: AppStateTracker) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(tracker)
        }

        fun unregisterCallbacks(tracker: AppStateTracker) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(tracker)
        }
    }
}
