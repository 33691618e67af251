package unnamed

/**
 * A named key, made by [ServiceLocator.collapseFor].
 */
class CollapseKey(val name: String)
