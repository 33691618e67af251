/*
 * Runs a local JDK HttpServer as the SDK's feedback endpoint and sends FeedbackData broadcasts to
 * FeedbackLoopsBroadcastReceiver, checking the JSON the SDK posts. requests carries each path and
 * body from the server thread to the test, and statuses lets a test choose the server's next
 * reply. Feedback that fails to send is checked through the narad_feedback preferences entry where
 * the SDK keeps unsent feedback.
 */
package com.obvaria.narad.core.internal.usecase.feedbackloops

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NaradSdkInitializer

@RunWith(RobolectricTestRunner::class)
class FeedbackLoopsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val requests = LinkedBlockingQueue<Pair<String, String>>()
    private val statuses = LinkedBlockingQueue<Int>()
    private lateinit var server: HttpServer

    /** The SDK's server, at the base URL setting (localhost:18734). */
    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("localhost", 18734), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestBody.bufferedReader().readText())
            // Each queued status answers one request; when the queue is empty the reply is 200.
            val status = statuses.poll() ?: 200
            val body = if (status == 200) """{"data":null,"success":true,"error":null}""".toByteArray() else ByteArray(0)
            // A length of -1 tells HttpServer that no body follows, which is used for the empty
            // error reply.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            // Closing the body stream ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        NaradSdkInitializer.release()
    }

    private fun sendFeedback(option: String): JSONObject {
        // The test checks three of these fields: the first becomes communication_group_id, the
        // third becomes selected_option, and push becomes the channel push-notification.
        val data = FeedbackData("group-1", listOf("Useful", "Not useful"), option, "positive", "Cashback 10%", "push")
        app.sendBroadcast(Intent(app, FeedbackLoopsBroadcastReceiver::class.java)
            .putExtra(FeedbackLoopsBroadcastReceiver.EXTRA_FEEDBACK, data))
        // Idling the main looper delivers the broadcast; the server records the request on its own
        // thread, so the body is awaited with a five-second poll, and a timeout gives null and
        // fails on the non-null assertion.
        shadowOf(Looper.getMainLooper()).idle()
        val (path, body) = requests.poll(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/communication/feedback", path)
        return JSONObject(body)
    }

    /**
     * Read fresh on each access, so waitFor sees the preference change.
     */
    private val unsynced get() =
        app.getSharedPreferences("narad_feedback", Context.MODE_PRIVATE).getString("un_synced_feedback_details", null)

    /** The option picked on a notification's feedback reaches the SDK's server. */
    @Test
    fun feedbackBroadcastIsSentToTheServer() {
        val sent = sendFeedback("Useful").getJSONArray("feedback_details").getJSONObject(0)

        assertEquals("group-1", sent.getString("communication_group_id"))
        assertEquals("Useful", sent.getString("selected_option"))
        assertEquals("push-notification", sent.getString("channel"))
    }

    /** A refused send is kept and goes out with the next one, after which nothing is kept. */
    @Test
    fun failedFeedbackIsKeptAndResentWithTheNext() {
        statuses.add(500)
        sendFeedback("Not useful")
        // The unsent copy is written after the failed reply arrives, so the test waits for it
        // rather than reading once.
        waitFor { unsynced != null }
        assertTrue(unsynced!!.contains("Not useful"))

        val sent = sendFeedback("Useful").getJSONArray("feedback_details")
        // The next send carries the kept entry first, then the new one.
        assertEquals(listOf("Not useful", "Useful"), (0 until sent.length()).map { sent.getJSONObject(it).getString("selected_option") })
        // After the combined send succeeds, the entry is removed.
        waitFor { unsynced == null }
    }

    /**
     * Polls every 20 ms for up to 5000 ms, about 250 checks, and fails once the deadline passes
     * with the condition still false.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
