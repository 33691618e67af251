/*
 * Keeps one ThreadEventLoop per thread in a ThreadLocal. On first access, orCreate makes a
 * BlockingThreadEventLoop bound to the current thread and stores it. peek returns the stored loop,
 * or null, without creating one. clear and set replace the stored value for the calling thread
 * only.
 */
package unnamed

object ThreadLocalLoopHolder {
    init {
        MarkerSymbol("ThreadLocalEventLoop")
    }

    private val threadLocal: ThreadLocal<ThreadEventLoop?> = ThreadLocal<ThreadEventLoop?>()

    val orCreate: ThreadEventLoop
        get() {
            val settings = this.threadLocal.get()
            if (settings == null) {
                val newSettings = BlockingThreadEventLoop(Thread.currentThread())
                this.threadLocal.set(newSettings)
                return newSettings
            }
            return settings
        }

    val peek: ThreadEventLoop?
        get() = this.threadLocal.get()

    fun clear() {
        this.threadLocal.set(null)
    }

    fun set(settings: ThreadEventLoop) {
        this.threadLocal.set(settings)
    }
}
