/*
 * Builds a clickstream Request from a loosely typed map of request fields. Each value that
 * findValueForKey returns is set on the builder only when it has the expected type, and the method
 * string is mapped to a RequestMethod.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.Request
import com.dortelix.clickstream.products.common.RequestMethod

object RequestFactory {

    /**
     * An absent key or a value of another type leaves that field unset instead of failing; for
     * example, a responseTime stored as an Int is not a Long, so it is skipped.
     */
    fun create(request: Map<String, Any>): Request =
        Request.newBuilder().apply {
            (request.findValueForKey("requestUrl") as? String)?.run {
                setUrl(this)
            }
            (request.findValueForKey("requestHeader") as? String)?.run {
                setHeader(this)
            }
            (request.findValueForKey("requestBody") as? String)?.run {
                setBody(this)
            }
            (request.findValueForKey("requestMethod") as? String)?.run {
                setMethod(getRequestMethod(this))
            }
            (request.findValueForKey("responseTime") as? Long)?.run {
                setResponseTime(this)
            }
        }.build()

    /**
     * Only all-lowercase or all-uppercase names match, so "Get" or "OPTIONS" both give
     * REQUEST_METHOD_UNSPECIFIED.
     */
    private fun getRequestMethod(method: String): RequestMethod =
        when (method) {
            "get", "GET" -> RequestMethod.REQUEST_METHOD_GET
            "post", "POST" -> RequestMethod.REQUEST_METHOD_POST
            "patch", "PATCH" -> RequestMethod.REQUEST_METHOD_PATCH
            "head", "HEAD" -> RequestMethod.REQUEST_METHOD_HEAD
            "delete", "DELETE" -> RequestMethod.REQUEST_METHOD_DELETE
            "put", "PUT" -> RequestMethod.REQUEST_METHOD_PUT
            else -> RequestMethod.REQUEST_METHOD_UNSPECIFIED
        }
}
