/*
 * Deletes captured KYC images from disk for the chosen action and reports the result. For
 * DELETE_KTP it removes the ID image. For DELETE_SELFIE it removes the selfie, added-selfie and
 * switched-selfie images. Both branches then clear the matching paths in the KYC state, post to
 * deleteResult and track the deletion tagged "Zero Click". Any other action does nothing.
 */
package unnamed

import java.io.File
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class Camera2PhysicalCameraInfoImpl(
    private val string: KycScreens.KycActivity,
    private val impl: CancellationSignalProviderApi16Impl
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val self = string
        val curentType = self.kycViewModel.value as KycViewModel as CameraBurstCaptureCallback
        // The entry source is cast to String and becomes the first argument of each trackDeletion
        // call.
        val curentQuestion = self.entrySource.value as String

        when (impl) {
            CancellationSignalProviderApi16Impl.DELETE_KTP -> {
                // The path is read from the snapshot before update clears it, so the file is
                // deleted first; File.delete returns false rather than throwing when the path is
                // empty or the file is missing.
                File((curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().idImagePath).delete()
                KycStateUpdates.update(curentType.kycState.value as CustomTabsCallbackActivityLayoutState, idImagePath = "")
                // Posts RESTART_FLOW once both the ID and selfie paths are empty, for example when
                // the ID is deleted after the selfie is already gone; otherwise it posts
                // DELETE_KTP.
                curentType.deleteResult.postValue(
                    if ((curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().idImagePath.isEmpty() &&
                        (curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().selfieImagePath.isEmpty()
                    ) CancellationSignalProviderApi16Impl.RESTART_FLOW else CancellationSignalProviderApi16Impl.DELETE_KTP
                )
                (curentType.eventTracker.value as EventTracker).trackDeletion(
                    curentQuestion,
                    KycStateUpdates.toEventProperties(curentType.kycState.value as CustomTabsCallbackActivityLayoutState),
                    "Zero Click"
                )
            }

            CancellationSignalProviderApi16Impl.DELETE_SELFIE -> {
                // All three selfie files are deleted before any path is cleared, because each path
                // is read from the current snapshot.
                File((curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().selfieImagePath).delete()
                File((curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().addSelfieImagePath).delete()
                File((curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().switchSelfieImagePath).delete()
                // Each field is cleared by a separate update on the same state object, one after
                // another.
                KycStateUpdates.update(curentType.kycState.value as CustomTabsCallbackActivityLayoutState, selfieImagePath = "")
                KycStateUpdates.update(curentType.kycState.value as CustomTabsCallbackActivityLayoutState, addSelfieImagePath = "")
                KycStateUpdates.update(curentType.kycState.value as CustomTabsCallbackActivityLayoutState, switchSelfieImagePath = "")
                // The same rule as above applies: RESTART_FLOW once the ID and selfie paths are
                // both empty, otherwise DELETE_SELFIE.
                curentType.deleteResult.postValue(
                    if ((curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().idImagePath.isEmpty() &&
                        (curentType.kycState.value as CustomTabsCallbackActivityLayoutState).snapshot().selfieImagePath.isEmpty()
                    ) CancellationSignalProviderApi16Impl.RESTART_FLOW else CancellationSignalProviderApi16Impl.DELETE_SELFIE
                )
                (curentType.eventTracker.value as EventTracker).trackDeletion(
                    curentQuestion,
                    KycStateUpdates.toEventProperties(curentType.kycState.value as CustomTabsCallbackActivityLayoutState),
                    "Zero Click"
                )
            }

            else -> {}
        }
        return Unit
    }
}
