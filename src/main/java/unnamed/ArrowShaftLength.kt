/*
 * Stores each delivered notification as unsynced details holding the reason, the current
 * timestamp, the delivery source and the provider's metadata.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationDeliverySource
import com.obvaria.narad.core.internal.usecase.nid.UnSyncedNotificationDetails
import kotlinx.coroutines.launch

class ArrowShaftLength @InjectConstructor constructor(
  private val height: UnsyncedNotificationStore,
  private val progress: AppScopeProvider,
  private val barLength: DispatcherProvider,
  private val fadeDuration: DeliveryMetadataProvider
) : NotificationDeliveryListener {
  override fun onNotificationDelivered(reason: String?, source: NotificationDeliverySource) {
    // The save runs in a coroutine on the app scope with the background context, so this callback
    // returns before the save finishes.
    progress.scope.launch(barLength.backgroundContext()) {
      height.save(
        UnSyncedNotificationDetails(reason, TimestampProvider.now(), source, fadeDuration.metadata)
      )
    }
  }
}
