package unnamed

import com.google.android.gms.tasks.OnFailureListener

/** Answers the waiting phone-hint call with the error that kept the hint from being requested. */
class PhoneHintFailureListener(private val handler: PhoneHintHandler) : OnFailureListener {
    override fun onFailure(e: Exception) {
        handler.result.getAndSet(null)?.error("", e.message, null)
    }
}
