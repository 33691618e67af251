/*
 * Wraps a DownloadTask as a String callback; invoking it submits the task and ignores the string.
 */
package unnamed

import core.DownloadTask

/**
 * 下载的Lambda实现
 */
class DownloadRequestLambda(private val download: DownloadTask) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        DownloadTask.submit(download, "")
    }

}
