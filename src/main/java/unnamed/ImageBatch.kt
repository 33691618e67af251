/*
 * Groups image entries under one main entry, with -1 or null marking unset timing, priority and
 * limit values; the internal items list starts empty.
 */
package unnamed

class ImageBatch(
    internal val imageInfo: ImageEntry,
    val enabled: Boolean = false,
    var tag: String = "",
    var startTime: Long = -1,
    val endTime: Long = -1,
    val duration: Long = -1,
    val priority: Int = -1,
    val limit: Long? = null,
    val timeout: Long = -1
) {

    internal val items: MutableList<ImageEntry> = mutableListOf()

}
