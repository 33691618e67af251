/*
 * Handles the GPUI hide-keyboard call by asking the system InputMethodManager to hide the soft
 * keyboard from the window of the activity's focused view. The call takes no parameters.
 */
package com.talrirel.webkit.handler.widget

import android.app.Activity
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.talrirel.webkit.definitions.constants.GPUIMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpui.HideKeyboardResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

class HideKeyboardHandler : GoPayWebkitHandler<Unit, HideKeyboardResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GPUI
    override fun methodName(): String = GPUIMethod.HIDE_KEYBOARD.toValue()

    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(
        activity: Activity,
        unit: Unit
    ): HideKeyboardResponse {
        val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        // Nothing is hidden when no view has focus or the manager is null. The flag value 0 passes
        // no extra hide options.
        activity.currentFocus?.let { view -> inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0) }
        // This success message comes back every time, even when no hide was attempted.
        return HideKeyboardResponse.newBuilder().setMsg("Keyboard hidden successfully").build()
    }
}
