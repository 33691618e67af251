/*
 * Keeps one process-wide benchmark in a volatile field. init finalizes and resets any previous
 * instance before swapping in the new one. destroy flushes the pre-init buffer into the current
 * instance, then finalizes and resets it. It then clears both the instance and the buffer, so get
 * returns null afterwards.
 */
package com.talrirel.webkit.benchmark

object ContainerBenchmarkFactory {
    private const val TAG = "BenchmarkFactory"
    @Volatile
    private var instance: ContainerBenchmark? = null

    fun init(benchmark: ContainerBenchmark) {
        // Clean up old instance before replacing
        instance?.let {
            try {
                it.printSummary()
                it.exportToFile()
            } catch (e: Exception) {
                // Finalization failures are ignored
            }
            // reset runs outside the try, so it still happens when printing or exporting throws.
            it.reset()
        }
        
        instance = benchmark
        benchmark::class.simpleName
    }

    fun get(): ContainerBenchmark? = instance

    fun destroy() {
        val currentInstance = instance ?: return
        try {
            PreInitBenchmarkBuffer.flushTo(currentInstance)
            currentInstance.printSummary()
            currentInstance.exportToFile()
        } catch (e: Exception) {
            // Finalization failures are ignored
        }
        
        currentInstance.reset()
        instance = null
        PreInitBenchmarkBuffer.clear()
    }
}
