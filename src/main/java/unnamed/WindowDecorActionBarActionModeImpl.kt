/*
 * Delivers remote campaigns. start registers this object with the lifecycle registry and, only in
 * the foreground, launches a coroutine on the injected io dispatcher. That coroutine passes each
 * list from the repository's observed flow, then a one-shot fetch result, to deliver. deliver
 * converts the first response, may send a tracking event, and hands the message to the callback.
 * One Job field lets stop and destroy cancel the work.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.internal.core.source.s4.model.S4NotificationResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Controls the complete life cycle of Remote Fetch Campaign.
 */
class WindowDecorActionBarActionModeImpl @Inject constructor(
    private val repository: CampaignRepository,
    private val callback: CampaignCallback,
    private val barLength: BarLengthHolder,
    private val checker: CampaignChecker,
    private val scope: CampaignScope,
    private val converter: PayloadConverter,
    private val lifecycle: ObserverRegistry,
    private val tracker: CampaignTracker
) : CampaignController, LifecycleObserver {

    /**
     * Holds the latest launched coroutine; start and restart overwrite it, and stop and destroy
     * cancel it.
     */
    private var job: Job? = null

    override fun start() {
        lifecycle.observers.add(this@WindowDecorActionBarActionModeImpl)
        if (lifecycle.state == LifecycleState.Foreground)
            fetchCampaigns()
    }

    private fun deliver(impl: WindowDecorActionBarActionModeImpl, s4MessageList: List<S4NotificationResponse>) {
        // Only the first response of a non-empty list is converted; the others are ignored, and an
        // empty list delivers nothing.
        if (s4MessageList.isNotEmpty()) {
            val uiMessage = impl.converter.convert(s4MessageList.first())
            val shouldDisplayHint = impl.checker.validator.validate(uiMessage)
            if (shouldDisplayHint.enabled) {
                // A key missing from data becomes an empty string, so data holding only
                // sdkCampaignID=7 sends ("7", "", "").
                impl.tracker.events.send(
                    CampaignInfo(
                        if (uiMessage.data.containsKey("sdkCampaignID")) "${uiMessage.data["sdkCampaignID"]}" else "",
                        if (uiMessage.data.containsKey("sdkCampaignName")) "${uiMessage.data["sdkCampaignName"]}" else "",
                        if (uiMessage.data.containsKey("sdkPNType")) "${uiMessage.data["sdkPNType"]}" else ""
                    )
                )
            }
            // Runs whether or not the validator enabled tracking, so that flag gates only the
            // event.
            impl.callback.onMessage(uiMessage)
        } else {
            // No Campaigns avaliable to show.
        }
    }

    private fun fetchCampaigns() {
        job = scope.coroutineScope.launch(barLength.io()) {
            repository.observeCampaigns().collect {
                deliver(this@WindowDecorActionBarActionModeImpl, it)
            }
            // Reached only after collect returns, that is after the observed flow completes
            // normally.
            val campaigns = repository.fetchCampaigns()
            deliver(this@WindowDecorActionBarActionModeImpl, campaigns)
        }
    }

    /**
     *   1. Cancels the job of Campaign fetch.
     *   2. Removes the lifecycle observer to stop listening to App lifecycle changes.
     */
    override fun stop() {
        job?.cancel()
        lifecycle.observers.remove(this@WindowDecorActionBarActionModeImpl)
    }

    override fun onMessage(payload: NotificationPayload) {
        callback.onMessage(payload)
    }

    override fun restart() {
        fetchCampaigns()
    }

    override fun destroy() {
        job?.cancel()
    }
}
