package com.obvaria.narad.core.internal.localnotification.scheduler.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obvaria.narad.core.sdk.NaradSdkImpl
import unnamed.AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition
import unnamed.AnimatedStateListDrawableCompatFrameInterpolator
import unnamed.createRatingBar
import unnamed.isItelW6004
import unnamed.newDrawable

class LocalNotificationWorker @isItelW6004 constructor(context: Context, params: WorkerParameters) : Worker(context, params) {

    @isItelW6004
    lateinit var localNotificationHelper: AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition

    @isItelW6004
    lateinit var analyticsTracker: createRatingBar

    /**
     * Injection happens in init, before doWork, so the lateinit fields are set only when the SDK
     * component exists.
     */
    init {
        // Inject dependencies through the SDK component, if the SDK is initialised
        NaradSdkImpl.ICustomTabsCallbackStub
                .valueOf()?.valueOf?.valueOf(this)
    }

    override fun doWork(): ListenableWorker.Result {
        // Missing input keys become empty strings rather than failing the work.
        val title = inputData.getString("local_notif_title") ?: ""
        val message = inputData.getString("local_notif_message") ?: ""
        val deeplink = inputData.getString("local_notif_deeplink") ?: ""
        val tag = inputData.getString("local_notif_tag") ?: ""
        val clientId = inputData.getString("local_notif_client_id") ?: ""
        localNotificationHelper.ICustomTabsCallbackStub(
                newDrawable(title, message, deeplink),
                AnimatedStateListDrawableCompatFrameInterpolator(tag, clientId)
        )
        // Success is returned unconditionally; a throw from the helper, or from an uninjected
        // field, escapes doWork instead of reaching this line.
        return ListenableWorker.Result.success()
    }
}
