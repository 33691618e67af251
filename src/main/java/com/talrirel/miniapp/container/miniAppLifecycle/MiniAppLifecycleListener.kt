package com.talrirel.miniapp.container.miniAppLifecycle

import com.talrirel.miniapp.container.data.model.ErrorDialogModel

/**
 * Defines a set of lifecycle listener events for a Mini App's runtime state.
 *
 * This interface provides a structured way to react to various stages of a Mini App's lifecycle,
 * from being prepared for launch to being closed or encountering an error.
 *
 * The typical lifecycle sequence is:
 * 1. [onMiniAppPreparingLaunch] - Called when the launch process begins.
 * 2. [onMiniAppPreparedForLaunch] - Called when the Mini App is prepared for launch.
 * 3. [onMiniAppLaunched] - Called when the Mini App has been launched.
 *
 * Other methods handle specific scenarios like when the app closes, starts loading, or encounters an error.
 */
public interface MiniAppLifecycleListener {
    /**
     * Called when a Mini App has been closed.
     */
    public fun onMiniAppClosed()

    /**
     * Invoked when a Mini App has encountered an error.
     *
     * [errorDialogModel] Contains data related to the error.
     */
    public fun onMiniAppError(errorDialogModel: ErrorDialogModel)

    /**
     * Called when a Mini App has been launched.
     */
    public fun onMiniAppLaunched()

    /**
     * Called when a Mini App has been prepared for launch, but has not yet been launched.
     */
    public fun onMiniAppPreparedForLaunch()

    /**
     * Called when Mini App launch is initiated.
     */
    public fun onMiniAppPreparingLaunch()

    /**
     * Called when a Mini App starts loading.
     */
    public fun onMiniAppStartedLoading()
}
