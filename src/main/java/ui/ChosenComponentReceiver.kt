/*
 * Stores the app component that a user picks in a chooser, flattened to a string, in a static
 * field that other code can read after the broadcast arrives.
 */
package ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

class ChosenComponentReceiver : BroadcastReceiver() {

    companion object {
        @JvmStatic
        var chosenComponent: String = ""
    }

    override fun onReceive(context: Context, intent: Intent) {
        // API 33 and later use the typed lookup, and older versions use the deprecated one. A
        // missing extra returns early and keeps the previously stored value.
        val chosenComponent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                Intent.EXTRA_CHOSEN_COMPONENT,
                ComponentName::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        } ?: return
        Companion.chosenComponent = chosenComponent.flattenToString()
    }
}
