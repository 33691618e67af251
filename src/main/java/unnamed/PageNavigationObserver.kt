/*
 * Reports after each page start and stop whether back navigation is possible. On stop it also
 * notifies the page on its activity's UI thread. Error events are ignored.
 */
package unnamed

import android.webkit.WebBackForwardList
import com.talrirel.webkit.controller.WebkitNavigationObserver

class PageNavigationObserver(
        private val array: WebViewPage?,
        private val onCanGoBack: ((Boolean) -> Unit)? = null) : WebkitNavigationObserver {
    override fun onPageStart(copyOfWebBackForwardList: WebBackForwardList) {
        // Back navigation is possible once the history has more than one entry
        val canGoBack = copyOfWebBackForwardList.currentIndex > 0
        onCanGoBack?.invoke(canGoBack)
    }

    override fun onPageStop(copyOfWebBackForwardList: WebBackForwardList) {
        // A null page skips the load notification, but back state is still reported.
        array?.run {
            activity.runOnUiThread {
                run {
                    // Inside run, this is still the WebViewPage, which is passed to onPageLoaded.
                    onPageLoaded(this)
                }
            }
        }
        // Index 0 gives false; index 2 gives true.
        val canGoBack = copyOfWebBackForwardList.currentIndex > 0
        onCanGoBack?.invoke(canGoBack)
    }

    override fun onPageError(url: String, errorCode: String, errorMessage: String) {}
}
