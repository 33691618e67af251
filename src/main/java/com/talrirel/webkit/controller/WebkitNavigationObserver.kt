/*
 * Callback contract for page start, stop and error; start and stop receive the WebView's
 * back-forward history.
 */
package com.talrirel.webkit.controller

import android.webkit.WebBackForwardList

interface WebkitNavigationObserver {
    fun onPageStart(backForwardList: WebBackForwardList)
    fun onPageStop(backForwardList: WebBackForwardList)
    fun onPageError(url: String, errorMessage: String, errorType: String)
}
