package unnamed

/**
 * Permission groups a mini app may ask for by one name, by upper-case group name. No group is
 * defined in this build, so every permission name stands for itself.
 */
object PermissionGroups {
    fun permissionGroups(): Map<String, List<String>> = emptyMap()
}
