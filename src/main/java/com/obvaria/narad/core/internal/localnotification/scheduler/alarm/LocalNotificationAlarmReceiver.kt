package com.obvaria.narad.core.internal.localnotification.scheduler.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvaria.narad.core.sdk.NaradSdkImpl
import unnamed.AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition
import unnamed.AnimatedStateListDrawableCompatFrameInterpolator
import unnamed.isItelW6004
import unnamed.newDrawable

class LocalNotificationAlarmReceiver : BroadcastReceiver() {

    /**
     * Left unset if the SDK had not been initialised when the receiver was created, and then
     * onReceive throws on first access.
     */
    @isItelW6004
    lateinit var localNotificationHelper: AnimatedStateListDrawableCompatAnimatedVectorDrawableTransition

    init {
        // Inject dependencies through the SDK component, if the SDK is initialised
        NaradSdkImpl.ICustomTabsCallbackStub
                .valueOf()?.valueOf?.values(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras become empty strings, so a notification is still posted even when the
        // alarm intent lacks them.
        val tag = intent.getStringExtra("local_notif_tag") ?: ""
        val clientId = intent.getStringExtra("local_notif_client_id") ?: ""
        val title = intent.getStringExtra("local_notif_title") ?: ""
        val message = intent.getStringExtra("local_notif_message") ?: ""
        val deeplink = intent.getStringExtra("local_notif_deeplink") ?: ""
        // Content carries title, message and deeplink; the second argument carries tag and client
        // id.
        localNotificationHelper.ICustomTabsCallbackStub(
                newDrawable(title, message, deeplink),
                AnimatedStateListDrawableCompatFrameInterpolator(tag, clientId)
        )
    }
}
