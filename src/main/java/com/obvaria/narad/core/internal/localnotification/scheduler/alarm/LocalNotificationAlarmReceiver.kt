/*
 * Shows a local notification when an alarm broadcast arrives. The publisher is field-injected from
 * the SDK component when the receiver is created. onReceive then copies five string extras from
 * the Intent into the content and metadata objects that the publisher displays.
 */
package com.obvaria.narad.core.internal.localnotification.scheduler.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvaria.narad.core.sdk.NaradSdkImpl
import javax.inject.Inject
import unnamed.LocalNotification
import unnamed.LocalNotificationMetaData
import unnamed.LocalNotificationPublisher

class LocalNotificationAlarmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var localNotificationHelper: LocalNotificationPublisher

    init {
        // Inject dependencies through the SDK component, if the SDK is initialised
        NaradSdkImpl.getInstance()?.component?.inject(this)
    }

    /**
     * Relies on the init block having set localNotificationHelper; reading a lateinit property
     * that was never assigned throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Each missing extra becomes an empty string, so both objects below are always built. The
        // keys are the same ones LocalNotificationWorker reads from its input data.
        val tag = intent.getStringExtra("local_notif_tag") ?: ""
        val clientId = intent.getStringExtra("local_notif_client_id") ?: ""
        val title = intent.getStringExtra("local_notif_title") ?: ""
        val message = intent.getStringExtra("local_notif_message") ?: ""
        val deeplink = intent.getStringExtra("local_notif_deeplink") ?: ""
        // Title, message and deeplink form the notification content; tag and clientId go into the
        // metadata.
        localNotificationHelper.showLocalNotification(
                LocalNotification(title, message, deeplink),
                LocalNotificationMetaData(tag, clientId)
        )
    }
}
