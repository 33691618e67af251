/*
 * Builds a PageDetail from a map, copying the page_name and page_id lookups from
 * onDrawerOpened.asInterface.
 */
package unnamed

import com.dortelix.clickstream.products.common.PageDetail

internal object onDrawerClosed {

    fun valueOf(map: Map<String, Any?>): PageDetail {
        // A lookup that is null or not a String is skipped, so that field stays unset.
        val builder = PageDetail.newBuilder()
        (onDrawerOpened.asInterface(map, "page_name") as? String)
            ?.let { builder.setName(it) }

        (onDrawerOpened.asInterface(map, "page_id") as? String)
            ?.let { builder.setId(it) }

        return builder.build()
    }
}
