package unnamed

/**
 * Stand-in for the Windvane SDK's JS plug-in registry (WVPluginManager), which no registry serves:
 * plug-in classes by the name pages call them under; each call gets a new instance.
 */
object JsPluginManager {
    @JvmField
    val defaultMode = true

    private val plugins = mutableMapOf<String, Class<out onPageStarted>>()

    @JvmStatic
    fun registerPlugin(name: String, plugin: Class<out onPageStarted>, mode: Boolean) {
        synchronized(plugins) { plugins[name] = plugin }
    }

    @JvmStatic
    fun createPlugin(name: String): onPageStarted? {
        val plugin = synchronized(plugins) { plugins[name] } ?: return null
        return plugin.getDeclaredConstructor().newInstance()
    }
}
