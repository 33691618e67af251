package com.talrirel.webkit.auth.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A provider for different coroutine dispatchers.
 */
internal interface CoroutineDispatcherProvider {
    /**
     * Dispatcher for UI-bound work.
     */
    val main: CoroutineDispatcher
    /**
     * Dispatcher for blocking calls such as network or storage.
     */
    val io: CoroutineDispatcher
}
