package com.talrirel.webkit.registry.core

import com.talrirel.webkit.handler.core.GoPayWebkitHandler

/**
 * An interface for defining a registry of GoPay web kit request handlers.
 * Implementations of this interface are responsible for providing a collection
 * of request handlers.
 */
interface GoPayWebkitRegistry {
    /**
     * Returns a list of `GoPayWebkitHandler` instances registered in the
     * context of the current GoPay web kit environment.
     *
     * @return A `List` of `GoPayWebkitHandler` instances.
     */
    fun getHandlers(): List<GoPayWebkitHandler<*, *>>
}
