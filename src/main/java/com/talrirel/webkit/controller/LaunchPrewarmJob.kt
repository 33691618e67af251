package com.talrirel.webkit.controller

import android.app.Activity

import androidx.lifecycle.LifecycleCoroutineScope

/**
 * This extension function performs prewarm actions within the
 * WebkitControllerImpl instance.
 *
 * @param activity The activity used to perform prewarm actions.
 * @param lifecycleScope The lifecycle scope passed to the prewarm actions.
 * @param permissionsArray The list of permissions passed to the prewarm actions.
 * @param featureUrl The URL of the feature for which prewarm actions are performed.
 */
internal suspend fun WebkitControllerImpl.launchPrewarmJob(
    activity: Activity,
    lifecycleScope: LifecycleCoroutineScope,
    permissionsArray: List<String>,
    featureUrl: String,
) {
    // Suspends until the prewarm actions finish, so the caller resumes only after they complete.
    performPrewarmActions(activity, lifecycleScope, permissionsArray, featureUrl)
}
