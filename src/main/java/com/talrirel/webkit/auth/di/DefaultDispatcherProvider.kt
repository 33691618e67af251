/*
 * Supplies the standard Main and IO dispatchers from kotlinx.coroutines for coroutine work.
 */
package com.talrirel.webkit.auth.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatcherProvider : CoroutineDispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
