/*
 * Runs when the feedback broadcast arrives. It reads the FeedbackData extra, fills its own fields
 * from the SDK component, and then passes the choice, wrapped in a one-item FeedbackDetails, to
 * feedbackRepository on the SDK's coroutine scope. goAsync keeps the broadcast pending until that
 * coroutine ends.
 */
package com.obvaria.narad.core.internal.usecase.feedbackloops

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import kotlinx.coroutines.launch
import unnamed.DrawableWrapperCompat
import unnamed.NaradSdkProvider
import unnamed.SdkScopeProvider

/** Receives the option picked on a notification's feedback and sends it to the SDK's server. */
class FeedbackLoopsBroadcastReceiver : BroadcastReceiver() {
    internal lateinit var feedbackRepository: DrawableWrapperCompat
    lateinit var scopeProvider: SdkScopeProvider

    override fun onReceive(context: Context, intent: Intent) {
        // Without the extra, it returns before injection, so nothing is launched.
        val feedback = IntentCompat.getParcelableExtra(intent, EXTRA_FEEDBACK, FeedbackData::class.java) ?: return
        NaradSdkProvider.getSdk(context).component.inject(this)
        val pending = goAsync()
        scopeProvider.scope.launch {
            try {
                feedbackRepository.ICustomTabsCallbackStub(FeedbackDetails(mutableListOf(feedback)))
            } finally {
                // finally releases the pending broadcast even when the send throws.
                pending.finish()
            }
        }
    }

    companion object {
        const val EXTRA_FEEDBACK = "feedback_data"
    }
}
