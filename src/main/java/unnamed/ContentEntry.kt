package unnamed

/**
 * 内容项数据类
 *
 * @property rawId 原始ID
 * @property type 内容类型
 * @property name 内容名称
 * @property mimetypes MIME类型列表
 */
internal data class ContentEntry(
    val rawId: String?,
    val type: String?,
    val name: String?,
    val mimetypes: List<String>? = emptyList()
) {
    /**
     * Field labels in this text do not match the property names.
     */
    override fun toString(): String =
        "getCustom(values=$rawId, asBinder=$type, ICustomTabsCallbackStub=$name, asInterface=$mimetypes)"

    companion object {
        /**
         * 从Map创建
         *
         * @param map 内容Map
         * @return ContentEntry对象
         */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<String, Any?>): ContentEntry {
            // A missing "mimetypes" key yields null rather than the empty-list default; list
            // elements are not checked to be Strings.
            return ContentEntry(
                rawId = map["rawId"] as String?,
                type = map["type"] as String?,
                name = map["name"] as String?,
                mimetypes = map["mimetypes"] as List<String>?
            )
        }
    }
}
