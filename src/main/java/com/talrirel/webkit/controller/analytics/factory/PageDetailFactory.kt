/*
 * Builds the PageDetail record from the page_name and page_id keys of an event map, setting a
 * field only when its value is a String.
 */
package com.talrirel.webkit.controller.analytics.factory

object PageDetailFactory {

    fun create(map: Map<String, Any>): com.dortelix.clickstream.products.common.PageDetail {
        val builder = com.dortelix.clickstream.products.common.PageDetail.newBuilder()
        map.findValueForKey("page_name")?.let { (it as? String)?.let { value -> builder.name = value } }
        map.findValueForKey("page_id")?.let { (it as? String)?.let { value -> builder.id = value } }
        return builder.build()
    }
}
