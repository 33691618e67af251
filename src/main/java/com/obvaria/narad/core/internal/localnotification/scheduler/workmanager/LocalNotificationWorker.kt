/*
 * Shows a local notification as a WorkManager task. It reads five strings from inputData and hands
 * them to the field-injected publisher, as LocalNotificationAlarmReceiver does for broadcasts. The
 * only order that matters is that injection in init runs before doWork reads
 * localNotificationHelper.
 */
package com.obvaria.narad.core.internal.localnotification.scheduler.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obvaria.narad.core.sdk.NaradSdkImpl
import javax.inject.Inject
import unnamed.LocalNotification
import unnamed.LocalNotificationMetaData
import unnamed.LocalNotificationPublisher

class LocalNotificationWorker @Inject constructor(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var localNotificationHelper: LocalNotificationPublisher

    init {
        // Inject dependencies through the SDK component, if the SDK is initialised
        NaradSdkImpl.getInstance()?.component?.inject(this)
    }

    override fun doWork(): ListenableWorker.Result {
        // A missing key yields an empty string, so the content and metadata objects are always
        // built from non-null values.
        val title = inputData.getString("local_notif_title") ?: ""
        val message = inputData.getString("local_notif_message") ?: ""
        val deeplink = inputData.getString("local_notif_deeplink") ?: ""
        val tag = inputData.getString("local_notif_tag") ?: ""
        val clientId = inputData.getString("local_notif_client_id") ?: ""
        localNotificationHelper.showLocalNotification(
                LocalNotification(title, message, deeplink),
                LocalNotificationMetaData(tag, clientId)
        )
        // Success is returned whenever showLocalNotification returns normally, so WorkManager does
        // not retry this work. An exception from that call propagates out of doWork.
        return ListenableWorker.Result.success()
    }
}
