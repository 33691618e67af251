/*
 * Builds a new WebkitFullScreenLoader on the controller's context each time it is invoked, so
 * every caller gets a fresh loader.
 */
package com.talrirel.webkit.controller

import android.content.Context

import com.talrirel.webkit.ui.WebkitFullScreenLoader

internal class FullScreenLoaderFactory(
    private val controller: WebkitControllerImpl,
) : () -> WebkitFullScreenLoader {

    override fun invoke(): WebkitFullScreenLoader {
        val context: Context = controller.context
        return WebkitFullScreenLoader(context)
    }
}
