/*
 * Builds a WebkitHandler message from a map describing a handler call, copying the class name,
 * method name, ret and callback id whenever each is a String.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.WebkitHandler

object WebkitHandlerFactory {

    /**
     * A value of another type, such as a numeric CallbackId, leaves that field unset rather than
     * failing.
     */
    fun create(webkitHandler: Map<String, Any>): WebkitHandler =
        WebkitHandler.newBuilder().apply {
            (webkitHandler.findValueForKey("ClassName") as? String)?.run {
                setClassName(this)
            }
            (webkitHandler.findValueForKey("MethodName") as? String)?.run {
                setMethodName(this)
            }
            (webkitHandler.findValueForKey("ret") as? String)?.run {
                setRet(this)
            }
            (webkitHandler.findValueForKey("CallbackId") as? String)?.run {
                setCallbackId(this)
            }
        }.build()
}
