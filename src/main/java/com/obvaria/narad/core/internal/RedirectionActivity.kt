package com.obvaria.narad.core.internal

import android.app.Activity
import com.obvaria.narad.core.sdk.NaradSdkImpl

/**
 * Opened by a tapped notification: hands its deeplink to the host's handler, then closes. The
 * link is handed over once this screen is resumed, so that the host opens it from a live screen.
 */
class RedirectionActivity : Activity() {
    override fun onResume() {
        super.onResume()
        val deeplink = intent.getStringExtra("deeplink")
        if (!deeplink.isNullOrEmpty()) {
            NaradSdkImpl.getInstance()?.deeplinkHandler?.invoke(deeplink)
        }
        finish()
    }
}
