/*
 * Captures every argument of one launchFeature call, so each invocation repeats that launch with
 * the same activity, feature, token, user, params and scope. The activity stays referenced for as
 * long as this object lives.
 */
package com.talrirel.webkit.controller

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope

internal class LaunchFeatureRelaunchAction(
    private val impl: EnterpriseWebkitControllerImpl,
    private val activity: Activity,
    private val featureId: String,
    private val token: String,
    private val userId: String,
    private val params: Map<String, Any?>?,
    private val lifecycleScope: LifecycleCoroutineScope
) : () -> Unit {
    override fun invoke() {
        impl.launchFeature(
            activity,
            featureId,
            token,
            userId,
            params,
            lifecycleScope
        )
    }
}
