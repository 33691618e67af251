/*
 * Builds a MiniApps message from a loosely typed map. Version and id are copied only when present
 * as strings.
 */
package unnamed

import com.dortelix.clickstream.products.common.MiniApps

object MiniAppsMapper {

  @JvmStatic
  fun fromMap(data: Map<String, *>): MiniApps {
    val builder = MiniApps.newBuilder()

    (data.getMapValue("mini_app_version") as? String)?.let {
      builder.setMiniAppVersion(it)
    }

    (data.getMapValue("mini_app_id") as? String)?.let {
      builder.setMiniAppId(it)
    }

    return builder.build()
  }

}
