package unnamed

/** The host's navigation listener that the SDK's component is built with. */
class NavigationListener
