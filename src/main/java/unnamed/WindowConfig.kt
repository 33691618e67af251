/*
 * Wraps a volatile WindowState that remembers its initial start, end and step so reset can restore
 * them.
 */
package unnamed

class WindowConfig(
    start: Int,
    end: Int,
    step: Int = 1,
    count: Int,
    private val menu: MenuHandle
) {

    /**
     * Position begins one step before start, e.g. start 10 with step 2 gives 8.
     */
    @Volatile
    var config = WindowState(start - step, false, 0, end, step, -1, "", -1, 0, 0, 0, start, end, step, count)

    fun reset() {
        config = config.copy(
            position = config.initialStart - config.initialStep,
            finished = false,
            end = config.initialEnd,
            step = config.initialStep,
            lastIndex = -1,
            received = 0,
            skipped = 0,
            retries = 0
        )
    }

    fun describe() = buildString { append(config.page).append(':').append(config.offset) }

    companion object
}
