/*
 * Checks how EarlyHookReporter reacts to lifecycle events. Payloads are taken in order from
 * ShadowF4Library.answers, which each test fills and clear empties afterwards. Every payload is
 * logged. A payload is reported unless it is -1, and the stop observer also passes it to the crash
 * log. Recording fakes collect log lines, crash messages and reports in copy-on-write lists.
 * deliver feeds events to an observer on a worker thread.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.obvaria.f4.F4Initializer
import com.obvaria.f4.F4Logger
import com.obvaria.f4.F4NetworkHandler
import com.obvaria.f4.F4RemoteConfig
import com.obvaria.f4.ShadowF4Library
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.obvaria.f4.F4Initializer"], shadows = [ShadowF4Library::class])
class EarlyHookReporterTest {
    private val logged = CopyOnWriteArrayList<String>()
    private val crashes = CopyOnWriteArrayList<String>()
    private val reported = CopyOnWriteArrayList<String>()
    /**
     * Records printed lines and the messages of reported throwables; the string form of
     * reportOopsieDaisy is ignored.
     */
    private val logger = object : F4Logger {
        override fun print(actions: () -> String) { logged.add(actions()) }
        override fun reportOopsieDaisy(throwable: Throwable, wrapped: Boolean) { crashes.add(throwable.message!!) }
        override fun reportOopsieDaisy(info: String) = Unit
    }
    /**
     * Stores each report as source and payload joined by a colon, for example SAFFRON:p1.
     */
    private val reporter = object : PayloadReporter {
        override fun report(payload: String, source: PayloadReporter.Source) { reported.add("$source:$payload") }
    }
    /**
     * Throws if read, so any path that reaches the remote config fails the test.
     */
    private val config = object : F4RemoteConfig {
        override fun getPotatoConfig() = throw AssertionError("not read")
    }
    /**
     * Dispatchers.Unconfined starts launched work on the calling thread, here deliver's worker, at
     * least until its first suspension. That way results can already be in the lists when deliver
     * returns.
     */
    private val hook = EarlyHookReporter(
        EarlyHookDependencies(SynchronizedLazyValue { logger }, SynchronizedLazyValue { reporter }),
        F4Initializer(RuntimeEnvironment.getApplication(), byteArrayOf(7), config, logger),
        F4NetworkHandler(object : otherwise {
            override fun asBinder(headers: Map<String, String>, endpoint: String, method: String, payload: String) = Unit
        }),
        EarlyHookConfig(),
        CoroutineScope(Dispatchers.Unconfined),
    )

    /**
     * Runs all events in one blocking coroutine on a new single-thread executor and waits up to
     * five seconds. get rethrows a failure wrapped in ExecutionException.
     */
    private fun deliver(collector: LifecycleEventCollector, vararg events: Lifecycle.Event) =
        Executors.newSingleThreadExecutor().submit {
            runBlocking { events.forEach { collector.ICustomTabsCallbackStub(it) } }
        }.get(5, TimeUnit.SECONDS)

    @After
    fun clear() = ShadowF4Library.answers.clear()

    @Test
    fun firstResumeIsSkippedThenResumeAndStopReplay() {
        ShadowF4Library.answers.addAll(listOf("p1", "p2"))
        // Three events and two payloads: the first resume yields nothing, the second resume takes
        // p1 and the stop takes p2.
        deliver(hook.resumeObserver, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_STOP)

        assertEquals(listOf("SAFFRON:p1", "SAFFRON:p2"), reported)
        assertEquals(listOf("EARLY_HOOK: payload p1", "EARLY_HOOK: payload p2"), logged)
    }

    @Test
    fun unchangedPayloadIsLoggedButNotReported() {
        // A payload of -1 is only logged: nothing is reported and nothing reaches the crash log.
        ShadowF4Library.answers.add("-1")
        deliver(hook.stopObserver, Lifecycle.Event.ON_STOP)

        assertTrue(reported.isEmpty())
        assertTrue(crashes.isEmpty())
        assertEquals(listOf("EARLY_HOOK: payload -1"), logged)
    }

    @Test
    fun stopObserverAlsoSendsThePayloadToTheCrashLog() {
        ShadowF4Library.answers.add("p3")
        deliver(hook.stopObserver, Lifecycle.Event.ON_STOP)

        assertEquals(listOf("SAFFRON:p3"), reported)
        // The crash log receives the same text as the log line, carried as a throwable's message.
        assertEquals(listOf("EARLY_HOOK: payload p3"), crashes)
    }

    @Test
    fun eventsOnTheMainThreadAreRefused() {
        // Called from the test's own thread, the observer throws before any payload is read or
        // reported.
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking { hook.resumeObserver.ICustomTabsCallbackStub(Lifecycle.Event.ON_STOP) }
        }
        assertTrue(reported.isEmpty())
    }
}
