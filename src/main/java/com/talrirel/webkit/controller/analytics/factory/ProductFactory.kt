package com.talrirel.webkit.controller.analytics.factory

import com.dortelix.clickstream.products.common.Product

object ProductFactory {

    /**
     * The product string must match a Product enum constant name exactly, or valueOf throws
     * IllegalArgumentException. PRODUCT_DORTELIX is used when the key is absent or not a
     * String.
     */
    fun create(map: Map<String, Any>): Product {
        var product: Product? = null
        map.findValueForKey("product")?.let {
            (it as? String)?.let { productName ->
                product = Product.valueOf(productName)
            }
        } ?: kotlin.run {
            product = Product.PRODUCT_DORTELIX
        }
        return product!!
    }
}
