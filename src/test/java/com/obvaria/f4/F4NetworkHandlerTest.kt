/*
 * Checks that F4NetworkHandler.callApi passes headers, endpoint, method and payload unchanged to
 * its transport on another thread, and that the exception the transport throws does not reach the
 * caller.
 */
package com.obvaria.f4

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.otherwise

@RunWith(RobolectricTestRunner::class)
class F4NetworkHandlerTest {
    @Test
    fun callApiSendsInTheBackgroundAndHidesFailures() {
        // callApi returns before the send, so the test waits on this latch instead of checking
        // right away.
        val sent = CountDownLatch(1)
        var request: List<Any>? = null
        val handler = F4NetworkHandler(object : otherwise {
            override fun asBinder(headers: Map<String, String>, endpoint: String, method: String, payload: String) {
                request = listOf(headers, endpoint, method, payload)
                sent.countDown()
                // Thrown after the latch opens, so the request is already recorded; callApi on the
                // test thread still completes normally.
                throw IllegalStateException("server down")
            }
        })

        handler.callApi(mapOf("X-Id" to "1"), "/signals", "POST", "{}")

        assertTrue(sent.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(mapOf("X-Id" to "1"), "/signals", "POST", "{}"), request)
    }
}
