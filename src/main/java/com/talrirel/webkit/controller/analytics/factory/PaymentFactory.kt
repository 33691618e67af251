/*
 * Builds the Payment record from the payment_* keys and time_to_load in an event map, copying each
 * value only when it has the expected type.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.Payment

object PaymentFactory {

    fun create(map: Map<String, Any>): Payment {
        val builder = Payment.newBuilder()
        map.findValueForKey("payment_method")?.let { (it as? String)?.let { value -> builder.method = value } }
        map.findValueForKey("payment_amount")?.let { (it as? String)?.let { value -> builder.amount = value } }
        map.findValueForKey("payment_method_desc")?.let { (it as? String)?.let { value -> builder.methodDesc = value } }
        // The load time must be a boxed Long, so a value such as 250 held as an Int is skipped.
        map.findValueForKey("time_to_load")?.let { (it as? Long)?.let { value -> builder.timeToLoadMs = value } }
        map.findValueForKey("payment_id")?.let { (it as? String)?.let { value -> builder.id = value } }
        return builder.build()
    }
}
