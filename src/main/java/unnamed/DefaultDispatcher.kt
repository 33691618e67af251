/*
 * A process-wide dispatcher built on SchedulerDispatcher, with its pool sizes and name taken from
 * SchedulerConfig. It limits parallelism only for requests below the core pool size, and it cannot
 * be closed.
 */
package unnamed

internal object DefaultDispatcher : SchedulerDispatcher(
    corePoolSize = SchedulerConfig.corePoolSize,
    maxPoolSize = SchedulerConfig.maxPoolSize,
    idleWorkerKeepAliveNs = SchedulerConfig.idleWorkerKeepAliveNs,
    schedulerName = SchedulerConfig.schedulerName
) {
    override fun limitedParallelism(parallelism: Int, name: String?): BaseDispatcher {
        ParallelismChecks.checkParallelism(parallelism)
        // At or above corePoolSize, no limit is needed, so the dispatcher itself is returned,
        // wrapped only when a name must be carried. For example, with a core size of 4, a request
        // for 8 returns this.
        return if (parallelism >= SchedulerConfig.corePoolSize) {
            if (name != null) NamedCoroutineDispatcher(this, name) else this
        } else {
            super.limitedParallelism(parallelism, name)
        }
    }
    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
    override fun toString(): String = "Dispatchers.Default"
}
