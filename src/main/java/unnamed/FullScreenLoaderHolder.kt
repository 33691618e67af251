/*
 * Wraps a WebkitFullScreenLoader for an activity, creating the loader lazily on the first show or
 * dismiss call.
 */
package unnamed

import android.app.Activity

import com.talrirel.webkit.ui.WebkitFullScreenLoader

class FullScreenLoaderHolder(val activity: Activity) {

    private val loader: WebkitFullScreenLoader by lazy {
        WebkitFullScreenLoader(activity)
    }

    fun show() {
        loader.show()
    }

    fun dismiss() {
        loader.dismiss()
    }
}
