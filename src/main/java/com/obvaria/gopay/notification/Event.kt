package com.obvaria.gopay.notification

import unnamed.getKeyListener

/**
 * A notification event name with its properties, each bound to the key named in its annotation.
 */
class Event(
        @getKeyListener(ICustomTabsCallbackStub = "eventName")
        val eventName: String,
        @getKeyListener(ICustomTabsCallbackStub = "eventProperties")
        val eventProperties: Map<String, Any>
)
