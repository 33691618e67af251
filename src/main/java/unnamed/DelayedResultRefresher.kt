/*
 * Polls the onboarding status from StatusRepository.current() once a second. It posts true to
 * result when document uploading completed or the SLIK_FORM status is reached, and false when
 * uploading failed; result and mutableResult are the same LiveData object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

/**
 * Checks the current status once a second until it is final and posts whether it succeeded
 */
class DelayedResultRefresher(
    val heightProvider: HeightProvider,
    val statusRepository: StatusRepository
) : BaseViewModel() {

    val session =
        lazy(SessionInitializer(this))

    val sessionResult: MutableLiveData<Any?> =
        MutableLiveData()

    private val mutableResult: MutableLiveData<Boolean> =
        MutableLiveData()

    val result: MutableLiveData<Boolean> =
        mutableResult

    override fun attach(
        listener: ScreenListener
    ) {
    }

    /**
     * Suspends until a final status appears, waiting 1000 ms between reads; for example, two
     * non-final reads followed by DOCUMENTS_UPLOADING_FAILED post false after about two seconds.
     * postValue lets this run off the main thread.
     */
    suspend fun refreshResult() {
        when (StatusRepository.current().currentStatus()) {
            OnboardingStatus.DOCUMENTS_UPLOADING_COMPLETED, OnboardingStatus.SLIK_FORM -> mutableResult.postValue(true)
            OnboardingStatus.DOCUMENTS_UPLOADING_FAILED -> mutableResult.postValue(false)
            else -> {
                delay(1000L)
                refreshResult()
            }
        }
    }
}
