/*
 * Mutable mapping of package name, layout, resource, content, style options and display style.
 * withPackageName builds a copy with only the package name replaced, passing along the same
 * StyleOptions instance. merge overlays non-null fields from another mapping.
 */
package unnamed

data class SurfaceToStreamUseCaseMapping(
    var packageName: String? = null,
    var layoutType: LayoutType? = null,
    var resourceId: Int? = null,
    var content: ContentConfig? = null,
    val styleOptions: StyleOptions = StyleOptions(),
    var displayStyle: DisplayStyle? = null
) {
    companion object {
        /**
         * Exposes this to Java callers as a static method.
         */
        @JvmStatic
        fun withPackageName(
            mapping: SurfaceToStreamUseCaseMapping,
            packageName: String?
        ) = SurfaceToStreamUseCaseMapping(
            packageName,
            layoutType = mapping.layoutType,
            resourceId = mapping.resourceId,
            content = mapping.content,
            styleOptions = mapping.styleOptions,
            displayStyle = mapping.displayStyle
        )
    }

    fun merge(other: SurfaceToStreamUseCaseMapping?) {
        other ?: return
        packageName = other.packageName ?: packageName
        layoutType = other.layoutType ?: layoutType
        resourceId = other.resourceId ?: resourceId
        displayStyle = other.displayStyle ?: displayStyle
        content = other.content ?: content
        // styleOptions is a val, so the other mapping's options go through StyleOptions.merge
        // instead of reassignment.
        styleOptions.merge(other.styleOptions)
    }
}
