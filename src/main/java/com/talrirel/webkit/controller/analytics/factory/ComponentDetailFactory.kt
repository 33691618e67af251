/*
 * Builds a ComponentDetail from an event map, filling action, completed action and id from the
 * user_action, completed_action and component_id keys.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.ComponentDetail

object ComponentDetailFactory {

    fun create(map: Map<String, Any>): ComponentDetail {
        val builder = ComponentDetail.newBuilder()
        // A missing or non-String value leaves that field at its builder default.
        map.findValueForKey("user_action")?.let { (it as? String)?.let { builder.action = it } }
        map.findValueForKey("completed_action")?.let { (it as? String)?.let { builder.completedAction = it } }
        map.findValueForKey("component_id")?.let { (it as? String)?.let { builder.id = it } }
        return builder.build()
    }

}
