/*
 * Reads the product name from the map; an absent or non-string value falls back to
 * PRODUCT_DORTELIX.
 */
package unnamed

import com.dortelix.clickstream.products.common.Product

object ProductMapper {

  @JvmStatic
  fun toProduct(data: Map<String, *>) = data.getMapValue("product")
    ?.let { it as? String }
    .let { Product.valueOf(it ?: "PRODUCT_DORTELIX") }

}
