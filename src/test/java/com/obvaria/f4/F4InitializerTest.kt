/*
 * Tests F4Initializer with its native library replaced by ShadowF4Library, whose signal calls
 * return, in order, the strings queued in its answers. Each test builds an initializer from a
 * remote config that allows or blocks polling and sets its iteration count, with zero delay and
 * interval. A logger records every printed message. init and buildSignalPayload are called on a
 * separate executor because the initializer refuses the main thread. answers is cleared after each
 * test because the queue is static.
 */
package com.obvaria.f4

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.otherwise
import com.obvaria.f4.configs.F4PrismShiftConfigs

@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.obvaria.f4.F4Initializer", "com.getkeepsafe.relinker.ReLinker"],
    shadows = [ShadowF4Library::class, ShadowF4Library.Loader::class],
)
class F4InitializerTest {
    /**
     * Copy-on-write so the test thread can read it while other threads append.
     */
    private val logged = CopyOnWriteArrayList<String>()
    private val logger = object : F4Logger {
        // Invokes the message lambda so every printed line is recorded; the polling test searches
        // these for the unchanged-signals line.
        override fun print(actions: () -> String) { logged.add(actions()) }
        override fun reportOopsieDaisy(throwable: Throwable, wrapped: Boolean) = Unit
        override fun reportOopsieDaisy(info: String) = Unit
    }
    /**
     * The transport does nothing, so no request leaves the test.
     */
    private val handler = F4NetworkHandler(object : otherwise {
        override fun asBinder(headers: Map<String, String>, endpoint: String, method: String, payload: String) = Unit
    })

    private fun config(allowed: Boolean, iterations: Int) = object : F4RemoteConfig {
        override fun getPotatoConfig() = object : F4RemoteConfig.PotatoConfig {
            override fun isPotatoOnPizzaAllowed() = allowed
            // Zero initial delay and interval let polls run back to back within the tests' waits.
            override fun getInitialDelayInMs() = 0L
            override fun getIterationCount() = iterations
            override fun getMultiplier() = 2.0
            override fun getIntervalInMs() = 0L
        }
    }

    private fun initializer(config: F4RemoteConfig) =
        F4Initializer(RuntimeEnvironment.getApplication(), byteArrayOf(1, 2), config, logger)

    /**
     * Runs the block on a new single-thread executor and waits up to 5 seconds, rethrowing
     * anything the block throws.
     */
    private fun offMainThread(block: () -> Unit) =
        Executors.newSingleThreadExecutor().submit(block).get(5, TimeUnit.SECONDS)

    @After
    fun clear() = ShadowF4Library.answers.clear()

    @Test
    fun buildSignalPayloadRefusesTheMainThread() {
        val error = assertThrows(UnsupportedOperationException::class.java) {
            // Called on the Robolectric main thread, so the thread check throws before any signal
            // is built.
            initializer(config(true, 1)).buildSignalPayload(F4PrismShiftConfigs(), handler)
        }
        assertEquals("Expected not main thread, current execution is on main thread", error.message)
    }

    @Test
    fun pollingSendsOnlyChangedSignalsToTheCallback() {
        // Two answers for two iterations: only signals-2 should reach the callback, and the logger
        // should show a poll skipped as unchanged.
        ShadowF4Library.answers.addAll(listOf("-1", "signals-2"))
        val received = CopyOnWriteArrayList<String>()
        val done = CountDownLatch(1)
        val f4 = initializer(config(true, 2))
        offMainThread {
            // The callback is set before init so the first delivery is not missed; it opens the
            // latch.
            f4.setCallback { received.add(it); done.countDown() }
            f4.init(handler)
        }

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("signals-2"), received)
        assertTrue(logged.contains("runtime signals has no changed. the encoded is same, do not sending to backend"))
    }

    @Test
    fun pollingDoesNotRunWhenRemoteConfigDisallowsIt() {
        ShadowF4Library.answers.add("signals-1")
        val f4 = initializer(config(false, 3))
        offMainThread { f4.init(handler) }

        // With polling disallowed there is no event to wait on, so the test waits a fixed 300 ms.
        Thread.sleep(300)
        // The answer still queued shows that no signal call ran at all.
        assertEquals(listOf("signals-1"), ShadowF4Library.answers.toList())
    }
}
