/*
 * Always returns a fresh ContainerBenchmarkNoOp, whatever context is passed.
 */
package com.talrirel.webkit.benchmark

import android.content.Context

object ContainerBenchmarkProvider {
    fun create(context: Context): ContainerBenchmark {
        return ContainerBenchmarkNoOp()
    }
}
