/*
 * Inflates the full-screen loader layout into this frame and takes input focus as soon as it is
 * built.
 */
package com.talrirel.webkit.controller.loader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.talrirel.webkit.controller.R

class FullScreenLoaderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_full_screen_loader, this)
        // requestFocus() in touch mode only succeeds on a view that is focusable in touch mode, so
        // this flag must be set first.
        isFocusableInTouchMode = true
        requestFocus()
    }

    override fun isInEditMode(): Boolean {
        return true
    }
}
