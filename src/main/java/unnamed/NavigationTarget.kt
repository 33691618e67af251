package unnamed

/**
 * 导航目标
 *
 * @property url 目标URL
 * @property label 导航标签
 * @property customLabel 自定义标签
 */
internal data class NavigationTarget(
    val url: String?,
    val label: String? = "homepage",
    val customLabel: String? = ""
) {
    /**
     * Field labels in this text do not match the property names.
     */
    override fun toString(): String =
        "getCurrentRunnable(asBinder=$url, values=$label, ICustomTabsCallbackStub=$customLabel)"

    companion object {
        /**
         * 从Map创建
         *
         * @param map 导航Map
         * @return NavigationTarget对象
         */
        fun fromMap(map: Map<String, Any?>): NavigationTarget {
            // A value present under a key but not a String throws ClassCastException; a missing
            // key gives null, not the default label.
            return NavigationTarget(
                url = map["url"] as String?,
                label = map["label"] as String?,
                customLabel = map["customLabel"] as String?
            )
        }
    }
}
